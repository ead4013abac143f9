/*
 * Feeds a fixed three-cell photo grid from a list of picked image URIs. getView loads each picked
 * photo through ImageLoaderHelper using the URI's string form. While fewer than three photos are
 * picked, the last cell shows the system add icon and the cells between are blanked. setPhotos
 * replaces the list and redraws.
 */
package lib.core.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorratia.wuyou.R;

import app.util.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Three photo cells. Picked photos fill them in order; the last cell is the "add photo" cell
 * until a third photo is picked.
 */
public class PhotoAdapter extends BaseAdapter {
    private static final int CELLS = 3;
    public Context context;
    /**
     * Starts empty, so the add cell shows before any photos are set; URIs past the third are never
     * shown because getCount stays at CELLS.
     */
    public ArrayList<Uri> photos = new ArrayList<>();

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    public void setPhotos(ArrayList<Uri> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CELLS;
    }

    @Override
    public Object getItem(int position) {
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.img_photo);
        // Example with one photo: cell 0 shows it, cell 1 is blanked and cell 2 shows the add
        // icon; with three photos every cell shows a photo.
        if (position < photos.size()) {
            ImageLoaderHelper.loadImage(context, photos.get(position).toString(), image);
        } else if (position == CELLS - 1) {
            image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            // Clearing is needed because a recycled cell may still hold an earlier image.
            image.setImageDrawable(null);
        }
        return convertView;
    }
}
