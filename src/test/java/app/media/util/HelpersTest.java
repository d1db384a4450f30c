/*
 * Robolectric tests for image loading, file download, media lookup and repeat-tap detection, each
 * run on inputs the test builds itself. The image test writes a PNG into a temporary folder, then
 * uses TestBackend.await, which keeps the main looper running, until the view has a drawable. The
 * download test serves a fixed 10,000-byte body from a local HttpServer on a free port. It calls
 * the suspending download function through runBlocking. A nested content provider returns empty
 * cursors, so a media URI resolves to no row.
 */
package app.media.util;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.download.FileDownloaderKt;
import app.image.transform.GlideImageKt;
import app.image.transform.RoundedCornersTransform;
import app.mine.tap.RepeatTapChecker;

import com.common.core.basic.BasicApp;
import com.sun.net.httpserver.HttpServer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The image, download and tap helpers on input of their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class HelpersTest {
    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void localImageIsLoadedThroughTheRoundCornerTransform() throws Exception {
        // Legacy graphics (the native runtime has no Linux Arm build): the corners are not drawn, so no pixels are checked
        File png = tmp.newFile("square.png");
        Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(png)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        AtomicReference<Drawable> loaded = new AtomicReference<>();
        // The callback stores the drawable it receives. Returning Unit satisfies the Kotlin
        // function type.
        GlideImageKt.loadRoundLocalImage(view, png.getPath(), 8, true, d -> {
            loaded.set(d);
            return Unit.INSTANCE;
        });
        await(() -> view.getDrawable() != null);
        // The drawable shown by the view must be the same object that was handed to the callback.
        assertSame(loaded.get(), view.getDrawable());
        // transformed bitmaps of other radii are cached apart
        assertFalse(Arrays.equals(cacheKey(new RoundedCornersTransform(4)), cacheKey(new RoundedCornersTransform(8))));
    }

    /**
     * Feeds the transform's disk cache key into a SHA-256 digest and returns the hash, so two
     * transforms can be compared by their keys.
     */
    private static byte[] cacheKey(RoundedCornersTransform transform) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transform.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void fileIsDownloadedWithProgressAndItsMd5() throws Exception {
        byte[] apk = new byte[10_000];
        // Each byte is i * 31 truncated to a byte, so the MD5 check depends on the content and not
        // only on the length.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Both paths return the same body, one name with an extension and one without, so both
        // naming cases can be checked.
        for (String name : new String[]{"/files/app.apk", "/files/notes"}) {
            server.createContext(name, ex -> {
                ex.sendResponseHeaders(200, apk.length);
                ex.getResponseBody().write(apk);
                ex.close();
            });
        }
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
            String dir = new File(tmp.getRoot(), "downloads").getPath() + "/";
            List<Integer> progress = new ArrayList<>();
            File file = download(base + "app.apk", dir, p -> {
                progress.add(p);
                return Unit.INSTANCE;
            });
            assertEquals(new File(dir, "app.apk"), file);
            // Progress must end at exactly 100, with at least one earlier report.
            assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
            assertTrue(progress.size() > 1);
            // The expected MD5 is written as 32 lower-case hex digits. %032x adds the leading
            // zeros that BigInteger would drop.
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
            assertEquals(md5, FileDownloaderKt.md5(file));
            // an existing file is kept; the next download is numbered
            assertEquals(new File(dir, "app1.apk"), download(base + "app.apk", dir, null));
            // so is a name without an extension
            assertEquals(new File(dir, "notes"), download(base + "notes", dir, null));
            // A second download of the extensionless name gets the suffix 1 appended directly.
            assertEquals(new File(dir, "notes1"), download(base + "notes", dir, null));
            // An unregistered path gets a 404 from HttpServer, and the download then returns null
            // instead of throwing.
            assertNull(download(base + "missing.apk", dir, null));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Bridges Java to the suspending function: runBlocking supplies the continuation to the lambda
     * and waits for the result. The false argument is passed through unchanged.
     */
    private static File download(String url, String path, Function1<Integer, Unit> onProgress) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileDownloaderKt.downloadFile(url, path, false, onProgress, continuation));
    }

    /** A media store that has no row for any item. */
    public static class EmptyMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns an empty MatrixCursor with the requested columns, so the query succeeds but
            // yields no rows.
            return new MatrixCursor(projection);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aDeletedMediaItemHasNoFile() {
        // Registers the provider under the authority media.test, so the content URI below resolves
        // to it.
        Robolectric.setupContentProvider(EmptyMediaStore.class, "media.test");
        assertNull(FileUtils.getFileFromMediaUri(Uri.parse("content://media.test/images/1")));
    }

    @Test
    public void aRepeatTapWithinASecondIsCaught() {
        int close = View.generateViewId();
        // The first tap on an id is not a repeat, and an immediate second tap on it is. A new id
        // starts fresh.
        assertFalse(RepeatTapChecker.isRepeatTap(close));
        assertTrue(RepeatTapChecker.isRepeatTap(close));
        assertFalse(RepeatTapChecker.isRepeatTap(View.generateViewId()));
    }
}
