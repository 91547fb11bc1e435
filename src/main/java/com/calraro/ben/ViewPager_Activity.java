/*
 * Shows the images in one asset folder as swipeable pages, one page per file, with previous and
 * next buttons and a "Step:n/total" label. onCreate reads the folder name and start page from the
 * launching intent. It lists the folder's files into static fields that the inner adapter reads,
 * and it finishes at once when there is nothing to list. The adapter decodes each page's asset
 * when the pager asks for it, and the page listener and buttons keep the label in step with the
 * visible page.
 */
package com.calraro.ben;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraro.util.ExtendedViewPager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class ViewPager_Activity extends Activity {

    /**
     * These are file names without the folder prefix, in the order the asset manager returns them.
     * The field is static, so every instance shares it.
     */
    private static String[] arrImagesStrings;
    private static int TOTAL_IMAGES;
    private int currentPosition = 0;
    static ExtendedViewPager mViewPager;
    int pos;
    String Foldername;
    StringBuilder sb;
    Button btnback, btnnext;
    static Dialog d;
    TextView tv, txtstep;
    static TouchImageView img;
    public static App app;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        app = (App) getApplication();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        LinearLayout ll = findViewById(R.id.bannerads);
        app.BannerAdmob(ll);

        sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().toString())
                .append(File.separator).append(getString(R.string.app_name));
        mViewPager = findViewById(R.id.view_pager);
        btnback = findViewById(R.id.prev_image);
        btnnext = findViewById(R.id.next_image);
        txtstep = findViewById(R.id.textView_stepsize);

        final Intent i = getIntent();
        // Zero-based start page, 0 when the extra is absent. For example, 2 opens on the third
        // file, and the label then reads "Step:3/total".
        pos = i.getIntExtra("position", 0);

        // The folder path is relative to the assets root and also prefixes each page's asset path.
        Foldername = i.getStringExtra("Folder");

        // Null when the folder is empty, missing or unreadable: there are no steps to show.
        arrImagesStrings = listAssetFiles(Foldername);
        if (arrImagesStrings == null) {
            finish();
            return;
        }

        // The adapter is set before setCurrentItem so the pager knows the page count when it jumps
        // to pos.
        mViewPager.setAdapter(new TouchImageAdapter());
        mViewPager.setCurrentItem(pos);

        TOTAL_IMAGES = arrImagesStrings.length;
        Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/" + mViewPager));

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Positions are zero-based, so position 4 of 10 shows "Step:5/10".
                txtstep.setText("Step:" + String.valueOf(position + 1) + "/" + TOTAL_IMAGES);
            }

        });

        // onPageSelected fires only when the page changes, so the first label reads the pager.
        txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);

        // Previous button
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This reads the pager, not the field, because swipes change the page without
                // updating currentPosition.
                currentPosition = mViewPager.getCurrentItem();
                int positionToMoveTo = currentPosition - 1;
                // On the first page, -1 becomes the current index, so the button leaves the page
                // unchanged.
                if (positionToMoveTo < 0) {
                    positionToMoveTo = currentPosition;
                }
                mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
        // Next button
        btnnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                currentPosition = mViewPager.getCurrentItem();
                int positionToMoveTo = currentPosition + 1;
                // Only a current index equal to TOTAL_IMAGES keeps the target there. Any other
                // index asks for the next page, so index 2 of 5 moves to 3.
                if (currentPosition == TOTAL_IMAGES) {
                    positionToMoveTo = TOTAL_IMAGES;
                }
                mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
    }

    /**
     * Returns the names directly under the asset path, or null when the listing is empty or throws
     * IOException. Callers therefore check for null rather than length.
     */
    private String[] listAssetFiles(String path) {
        String[] list;
        try {
            list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // This is one page per listed file, so the pager requests positions 0 to length-1.
            return arrImagesStrings.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            Context context = ViewPager_Activity.this;

            // The static field is overwritten on each call, so it holds the most recently created
            // page, which is not necessarily the visible one.
            img = new TouchImageView(container.getContext());

            InputStream ims = null;
            try {
                // The path is Foldername plus "/" plus the listed name, because listAssetFiles
                // returns names without the folder.
                ims = context.getAssets().open(Foldername + "/" + arrImagesStrings[position]);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // load image as Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            // The stream is closed once decoding is done, so each page releases its own asset
            // handle. The stream is null when opening failed.
            if (ims != null) {
                try {
                    ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            img.setImageDrawable(d);
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is the page key, and isViewFromObject and destroyItem rely on that.
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough, because instantiateItem returns the view as its own
            // key.
            return view == object;
        }

    }
}
