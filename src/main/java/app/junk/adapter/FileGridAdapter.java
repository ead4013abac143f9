/*
 * Fills a small grid of file previews for one group: each cell gets a shortened name, the file's
 * size and an icon chosen from the name's suffix. Images and videos get a preview loaded from the
 * file path through ImageUtils, while audio and other files get fixed drawables. The grid never
 * holds more than four cells, and when the list is longer the fourth cell carries an overlay
 * counting the files left out. Views are cached in a holder stored as the cell's tag.
 */
package app.junk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnodex.cleanapp.R;

import app.cleaner.ImageUtils;

import java.io.File;
import java.util.ArrayList;

public class FileGridAdapter extends BaseAdapter {
    public Context context;
    /**
     * Kept as the given reference and read on every bind; getCount treats null as empty.
     */
    public ArrayList<File> files;

    public FileGridAdapter(Context context, int position, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    // At most four previews are shown; the last one carries the "+N" overlay.
    @Override
    public int getCount() {
        return files == null ? 0 : (files.size() > 4 ? 4 : files.size());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FileViewHolder fileViewHolder;
        if (convertView == null) {
            fileViewHolder = new FileViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cleanapp_griditem_file, null);
            fileViewHolder.icon = convertView.findViewById(R.id.imageView);
            fileViewHolder.nameText = convertView.findViewById(R.id.tv_name);
            fileViewHolder.sizeText = convertView.findViewById(R.id.tv_size);
            fileViewHolder.moreLayer = convertView.findViewById(R.id.rl_more);
            fileViewHolder.moreCount = convertView.findViewById(R.id.tv_more);
            convertView.setTag(fileViewHolder);
        } else {
            fileViewHolder = (FileViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(files.get(position).getName())) {
            int nameLength = files.get(position).getName().length();
            // Long names keep four characters at each end, e.g. "holiday.jpg" (11) becomes
            // "holi....jpg". Names of five or fewer characters are shown whole, followed by "..."
            // and their last three characters (all of a shorter name).
            fileViewHolder.nameText.setText(files.get(position).getName().substring(0, nameLength > 5 ? 4 : nameLength)
                    + "..." + files.get(position).getName().substring(nameLength > 5 ? nameLength - 4 : Math.max(0, nameLength - 3), nameLength));
        }
        // File.length() gives the size in bytes, or zero for a file that no longer exists;
        // uppercasing turns a unit such as kB into KB.
        fileViewHolder.sizeText.setText(Formatter.formatFileSize(context, files.get(position).length()).toUpperCase());
        // The suffix tests lowercase the name first. The suffixes have no leading dot, so any name
        // ending in those letters matches.
        if (files.get(position).getName().toLowerCase().endsWith("amr")) {
            fileViewHolder.icon.setImageResource(R.drawable.cleanapp_audio_file_icon);
        } else if (files.get(position).getName().toLowerCase().endsWith("mp4")) {
            // Videos take the same ImageUtils.load call as images, loading from the file path into
            // this cell's icon.
            ImageUtils.load(context, 5, files.get(position).getPath(), fileViewHolder.icon);
        } else if (files.get(position).getName().toLowerCase().endsWith("jpg")
                || files.get(position).getName().toLowerCase().endsWith("png")
                || files.get(position).getName().toLowerCase().endsWith("jpeg")) {
            ImageUtils.load(context, 5, files.get(position).getPath(), fileViewHolder.icon);
        } else {
            fileViewHolder.icon.setImageResource(R.drawable.cleanapp_file_load_default);
        }
        // Only index 3 of a list longer than four shows the overlay, with the count past four:
        // seven files give cells 0 to 3 and "+3" on the last one.
        if (files.size() > 4 && position == 3) {
            fileViewHolder.moreLayer.setVisibility(View.VISIBLE);
            fileViewHolder.moreCount.setText("+" + (files.size() - 4));
        } else {
            // Hiding it here also clears an overlay left on a recycled cell.
            fileViewHolder.moreLayer.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Cached child views of one cell, found once per inflated view and reused through the tag.
     */
    public class FileViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView sizeText;
        public RelativeLayout moreLayer;
        public TextView moreCount;
    }
}
