/*
 * Runs Main_Activity under Robolectric and checks the list it builds and what a tap on a row
 * starts.
 */
package com.calraro.ben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

    @Test
    public void listsTheNamesAndOpensTheTappedOneInTheViewer() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ListView list = activity.getListView();
        assertEquals(15, list.getCount());
        assertEquals("Girl Ben 10", list.getItemAtPosition(0));
        // A null view still reaches onListItemClick, which reads only the position; row 10 becomes
        // id 11, named "Grey Matter".
        list.performItemClick(null, 10, 10);
        // Robolectric records the intent the activity asked to start without launching it, so the
        // test reads it back here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Grey Matter", next.getStringExtra("Folder"));
        // Id 16 is one past the fifteen listed entries, and the lookup returns null there.
        assertNull(Model.GetbyId(16));
    }
}
