/*
 * Launches MainActivity the way Android starts a launcher activity, with PortalServer already
 * running so any portal calls made during setup get answers. Renders the decor view to a PNG file,
 * walks the view tree to print the visible text, then reports which activity the screen started,
 * if any. Stops the portal server at the end.
 */
package com.pridenix.rushenghuo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridenix.rushenghuo.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import portal.PortalServer;

/**
 * The app's start under Robolectric (its Android host): starts the portal stand-in, launches the
 * launcher activity as Android does, writes the screen to target/screen.png and prints what it shows.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		PortalServer portal = PortalServer.start();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The bitmap is sized to the laid-out decor view; NATIVE graphics mode makes the draw call
		// produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen (target/screen.png):");
		print(screen);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		// Prints "nothing" when the activity started no other activity.
		System.out.println("Opened: " + (opened == null ? "nothing" : opened.getComponent().getClassName()));
		portal.stop();
	}

	/**
	 * Depth-first walk that skips views which are not VISIBLE, together with their children, and
	 * prints each TextView that has text. An empty TextView prints nothing and is not descended
	 * into, since it is not a ViewGroup.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
