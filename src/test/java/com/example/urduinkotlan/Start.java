/*
 * Runs the app's start once and records the result. The lifecycle provider is installed before the
 * activity starts; print walks the decor view depth-first and prints every shown, non-empty
 * TextView; the whole window is then drawn into an ARGB_8888 bitmap and written as PNG.
 */
package com.example.urduinkotlan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on its host (README): runs MainActivity under Robolectric past the splash,
 * prints the texts on the screen and saves the window to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Override
    public void startApp() {
        // Installed before super.startApp() so the provider exists before MainActivity is created.
        installLifecycleProvider();
        super.startApp();
    }

    @Test
    public void showMainMenu() throws Exception {
        View window = activity.getWindow().getDecorView();
        print(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target folder does not exist; the
        // quality 100 is ignored for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden text is
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
