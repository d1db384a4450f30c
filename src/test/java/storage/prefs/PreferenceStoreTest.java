/*
 * Checks under Robolectric that a PreferenceStore built on the application and a JsonHelper
 * returns an object, a list of objects and a string as they were put, and falls back correctly for
 * keys that were never written.
 */
package storage.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.core.basic.BasicApp;
import com.sytarix.guagua.mine.model.AboutUsData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.json.JsonHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class PreferenceStoreTest {

    @Test
    public void keepsObjectsListsAndStringsAsJson() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "test", new JsonHelper());
        AboutUsData a = new AboutUsData("7", "http://h/p", "http://h/x");
        AboutUsData b = new AboutUsData("8", "", "");

        // putObject returns the store, so the string put can be chained onto it.
        store.putObject("obj", a).putString("text", "42");
        List<AboutUsData> list = Arrays.asList(a, b);
        store.putList("list", list);

        assertEquals(a, store.getObject("obj", AboutUsData.class));
        // the elements come back as the element class, not as maps
        assertEquals(list, store.getList("list", AboutUsData.class));
        assertEquals("42", store.getString("text", "0"));
        // A key that was never written yields the given default, here "0", rather than null.
        assertEquals("0", store.getString("missing", "0"));
        // getObject takes no default, so a key that was never written gives null.
        assertNull(store.getObject("missing", AboutUsData.class));
    }
}
