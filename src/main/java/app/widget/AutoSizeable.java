package app.widget;

import app.ui.AutoSizeConfig;

/**
 * A view which can scale text automatically.
 */
public interface AutoSizeable {

    /**
     * Enables or disables auto size based on the configuration.
     *
     * @param autoSizeConfig The auto size configuration.
     */
    void setAutoSizeText(AutoSizeConfig autoSizeConfig);

    /**
     * Sets the maximum text size used by auto sizing.
     *
     * @param maxTextSize The maximum text size.
     */
    void setMaxTextSize(float maxTextSize);

    /**
     * Sets the minimum text size used by auto sizing.
     *
     * @param minTextSize The minimum text size.
     */
    void setMinTextSize(float minTextSize);

    /**
     * Sets the step size for text auto adaption.
     *
     * @param granularity The amount by which the text size can be increased or decreased.
     */
    void setAutoSizeStepGranularity(float granularity);
}
