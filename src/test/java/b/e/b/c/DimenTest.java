/*
 * Checks under Robolectric that the Dimen constants match the app's dimension resources. Each
 * static int field must resolve to a dimen entry of the same name. One value is read at hdpi
 * through three conversions, and one id must fail to resolve.
 */
package b.e.b.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DimenTest {

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    public void everyConstantNamesTheResourceOfTheSameName() throws IllegalAccessException {
        Resources resources = resources();
        int count = 0;
        for (Field field : Dimen.class.getFields()) {
            // Only static int fields count as resource ids; any other field is skipped.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                int id = field.getInt(null);
                assertEquals("id " + id, field.getName(), resources.getResourceEntryName(id));
                assertEquals("dimen", resources.getResourceTypeName(id));
                count++;
            }
        }
        // Pins the total, so adding or dropping a constant makes the test fail.
        assertEquals(347, count);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void oneDpReadsScaledRoundedAndTruncatedAtDensityOneAndAHalf() {
        Resources resources = resources();
        assertEquals(1.5f, resources.getDimension(Dimen.mtrl_btn_stroke_size), 0f);
        // At density 1.5 the 1.5 px value rounds up to 2 for a pixel size, but truncates to 1 for
        // an offset.
        assertEquals(2, resources.getDimensionPixelSize(Dimen.mtrl_btn_stroke_size));
        assertEquals(1, resources.getDimensionPixelOffset(Dimen.mtrl_btn_stroke_size));
    }

    @Test
    public void aNumberTheIndexSkipsIsNotFound() {
        // No resource has this id, so the lookup throws instead of returning a value.
        assertThrows(Resources.NotFoundException.class, () -> resources().getDimension(2131165924));
    }
}
