/*
 * Opens ViewPager_Activity under Robolectric through open, which passes the folder and starting
 * position as extras. It then checks the step buttons and their label, finishing on a folder
 * without steps, the banner, and zoom and pan on a page. The touch helper builds multi-pointer
 * MotionEvents and hands them straight to TouchImageView.onTouchEvent.
 */
package com.calraro.ben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraro.util.ExtendedViewPager;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {

    private ViewPager_Activity open(String folder, int position) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class);
        i.putExtra("Folder", folder);
        i.putExtra("position", position);
        return Robolectric.buildActivity(ViewPager_Activity.class, i).setup().get();
    }

    @Test
    public void buttonsPageThroughTheStepsAndStopAtBothEnds() {
        // Starting position 1 is the second of three steps, hence "Step:2/3".
        ViewPager_Activity activity = open("Grey Matter", 1);
        ExtendedViewPager pager = activity.findViewById(R.id.view_pager);
        TextView label = activity.findViewById(R.id.textView_stepsize);
        assertEquals("Step:2/3", label.getText().toString());
        activity.findViewById(R.id.next_image).performClick();
        activity.findViewById(R.id.next_image).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Step:3/3", label.getText().toString());
        // Three clicks from index 2 would reach -1; the pager must stay on the first page.
        for (int k = 0; k < 3; k++) {
            activity.findViewById(R.id.prev_image).performClick();
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Step:1/3", label.getText().toString());
    }

    @Test
    public void aFolderWithoutStepsClosesTheViewer() {
        // A folder with no steps makes the activity finish during setup.
        assertTrue(open("Nobody", 0).isFinishing());
    }

    @Test
    public void bannerHoldsTheAdView() {
        LinearLayout banner = open("Grey Matter", 0).findViewById(R.id.bannerads);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void pinchZoomsAPageWhichThenPansOnlyUpToItsEdge() {
        ExtendedViewPager pager = open("Grey Matter", 0).findViewById(R.id.view_pager);
        TouchImageView page = (TouchImageView) pager.getChildAt(0);
        // At 1x the image is fitted and centred, so it cannot pan either way and a swipe may turn
        // the page.
        assertFalse(page.canScrollHorizontally(-1) || page.canScrollHorizontally(1));

        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        touch(page, MotionEvent.ACTION_DOWN, x - 100, y - 100);
        // The second finger lands at the mirrored point, then both move apart in 10 px steps from
        // 100 to 150 px off centre, a total span ratio of 150/100, about 1.5x zoom.
        for (int s = 100; s <= 150; s += 10) {
            int action = s == 100 ? MotionEvent.ACTION_POINTER_2_DOWN : MotionEvent.ACTION_MOVE;
            touch(page, action, x - s, y - s, x + s, y + s);
        }
        assertTrue(page.canScrollHorizontally(-1) && page.canScrollHorizontally(1));

        // A fresh one-finger down resets the last pointer count to 1, so the following move pans.
        touch(page, MotionEvent.ACTION_DOWN, 10, y);
        // Dragging 990 px right overshoots; the left edge is clamped to 0, leaving no pan left but
        // still pan right.
        touch(page, MotionEvent.ACTION_MOVE, 1000, y);
        assertFalse(page.canScrollHorizontally(-1));
        assertTrue(page.canScrollHorizontally(1));
    }

    private static void touch(TouchImageView page, int action, float... xy) {
        // xy holds one x,y pair per pointer, so half its length is the pointer count; each pointer
        // id is its pair index.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int p = 0; p < n; p++) {
            props[p] = new MotionEvent.PointerProperties();
            props[p].id = p;
            coords[p] = new MotionEvent.PointerCoords();
            coords[p].x = xy[2 * p];
            coords[p].y = xy[2 * p + 1];
        }
        // Both times are 0 and precisions 1, with no meta state, buttons, device, edge flags,
        // source or flags.
        page.onTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
