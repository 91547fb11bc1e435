/*
 * Shows each model entry's name in a one-line list and, on a tap, opens ViewPager_Activity with
 * that entry's name as the "Folder" extra. Model.LoadModel runs before Model.Items is read.
 */
package com.calraro.ben;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Main_Activity extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Model.LoadModel();
        ArrayList<String> names = new ArrayList<String>();
        for (CatItem catitem : Model.Items) {
            names.add(catitem.Name);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Ids run 1 to 15 in list order.
        Intent i = new Intent(this, ViewPager_Activity.class);
        // Position is zero-based and ids start at 1, so tapping row 10 looks up id 11.
        i.putExtra("Folder", Model.GetbyId(position + 1).Name);
        startActivity(i);
    }
}
