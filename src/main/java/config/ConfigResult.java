package config;

/**
 * The result of activating fetched configuration values.
 */
public final class ConfigResult {
}
