/*
 * Launches the app under Robolectric the way the launcher would, by resolving the package's launch
 * intent to its activity class. It then records the first screen: every visible, non-empty text
 * goes to standard output, and the rendered screen is saved as a PNG. Native graphics mode lets
 * draw() produce real pixels, and the fixed dp qualifiers set the screen size. The server is
 * stopped in a finally block, so it is released even when launching or saving fails.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import speedtest.SpeedTestServer;

/**
 * Starts the app in its host here, Robolectric, as Android would: the manifest's Application and
 * launcher activity, with the speed test server stand-in running at the address the app's settings
 * name. Prints the texts that the first screen shows and saves it as target/home.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SpeedTestServer server = new SpeedTestServer(Uri.parse(context.getString(R.string.speed_test_server)).getPort());
        server.start();
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launch intent names its activity only by class name, so the class is loaded by
            // reflection. asSubclass throws ClassCastException if the class is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // One idle second lets the posted work and the short delayed tasks run before the
            // screen is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getName());
            printTexts(root);
            // The bitmap takes the decor view's laid-out size. A width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk. A view that is not shown is skipped together with its whole subtree, since
     * none of its children can be shown either.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
