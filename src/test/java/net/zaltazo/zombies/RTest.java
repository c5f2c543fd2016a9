/*
 * Robolectric tests that every public int field in the drawable and raw resource classes resolves
 * to its own package-qualified resource name, and then that each resource actually loads. Both
 * tests share idsNamed and differ only in how they open the resource.
 */
package net.zaltazo.zombies;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/** Checks that each field's id names its own resource and that no id follows the last. */
	private int[] idsNamed(Class<?> type, String typeName) throws IllegalAccessException {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		int next = 0;
		for (int i = 0; i < ids.length; i++) {
			ids[i] = fields[i].getInt(null);
			assertEquals("net.zaltazo.zombies:" + typeName + "/" + fields[i].getName(), resources.getResourceName(ids[i]));
			// Keeps the highest id plus one, so ids 5 and 9 give 10 for the probe below.
			next = Math.max(next, ids[i] + 1);
		}
		// Copied so the lambda captures an effectively final value.
		int after = next;
		assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(after));
		return ids;
	}

	@Test
	public void everyDrawableIdOpensItsDrawable() throws Exception {
		for (int id : idsNamed(R.drawable.class, "drawable")) {
			assertNotNull(resources.getDrawable(id, null));
		}
	}

	@Test
	public void everyRawIdOpensItsRawResource() throws Exception {
		for (int id : idsNamed(R.raw.class, "raw")) {
			try (InputStream in = resources.openRawResource(id)) {
				// Needs at least one byte, so an empty raw file fails.
				assertNotEquals(-1, in.read());
			}
		}
	}
}
