/*
 * Checks AdapterFactory's static lookups under Robolectric: names mapped to numbered codes for the
 * zxing error-correction levels and androidsvg gradient spreads, small integer code translations,
 * a hash combiner, two predicate instances and a timed event, then the failures on unknown input
 * and the view holder DEFAULT builds. The failure messages asserted are those of Enum.valueOf, so
 * the name lookups are case-sensitive and go through the library enums.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import holder.GroupViewHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterFactoryTest {
    @Test
    public void enumNamesAndCodesMap() {
        assertEquals(1, AdapterFactory.parseErrorCorrectionLevel("L"));
        assertEquals(2, AdapterFactory.parseErrorCorrectionLevel("M"));
        assertEquals(3, AdapterFactory.parseErrorCorrectionLevel("Q"));
        assertEquals(4, AdapterFactory.parseErrorCorrectionLevel("H"));
        assertEquals(1, AdapterFactory.parseGradientSpread("pad"));
        assertEquals(2, AdapterFactory.parseGradientSpread("reflect"));
        assertEquals(3, AdapterFactory.parseGradientSpread("repeat"));
        // Translations are not the identity: 2 gives 0 and 4 gives 2, while 3 stays 3.
        assertEquals(0, AdapterFactory.toInternalCode(2));
        assertEquals(2, AdapterFactory.toInternalCode(4));
        assertEquals(3, AdapterFactory.toInternalCode(3));
        assertEquals(2, AdapterFactory.checkMode(2));
        // 465 is (10 + 5) × 31, 10 being the hash code of the newline string, so this value pins
        // how the three arguments are combined.
        assertEquals(465, AdapterFactory.combineHash("\n", 5, 31));
        assertTrue(AdapterFactory.DEFAULT.isPositive(1));
        assertFalse(AdapterFactory.SECONDARY.isPositive(0));
        // Two seconds come out as 2000, so the default value is kept in milliseconds.
        assertEquals(2000L, AdapterFactory.createTimedEvent(TimeUnit.SECONDS, 2, "timeout").defaultValue);
    }

    @Test
    public void unknownNamesAndCodesFail() {
        assertEquals("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.l",
                assertThrows(IllegalArgumentException.class, () -> AdapterFactory.parseErrorCorrectionLevel("l")).getMessage());
        assertEquals("No enum constant com.caverock.androidsvg.SVG.GradientSpread.Pad",
                assertThrows(IllegalArgumentException.class, () -> AdapterFactory.parseGradientSpread("Pad")).getMessage());
        assertEquals("Name is null", assertThrows(NullPointerException.class, () -> AdapterFactory.parseGradientSpread(null)).getMessage());
        // Unmapped codes fail with NullPointerException, not with IllegalArgumentException as
        // unknown names do.
        assertThrows(NullPointerException.class, () -> AdapterFactory.toInternalCode(5));
        assertThrows(NullPointerException.class, () -> AdapterFactory.checkMode(3));
    }

    @Test
    public void createsGroupHolders() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        GroupViewHolder holder = (GroupViewHolder) AdapterFactory.DEFAULT.createViewHolder(parent);
        // The holder's item view is built with the parent's context and fills the parent's width.
        assertEquals(parent.getContext(), holder.itemView.getContext());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, holder.itemView.getLayoutParams().width);
    }
}
