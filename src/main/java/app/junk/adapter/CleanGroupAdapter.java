/*
 * Shows a list of scan groups as rows, each with a title, a tip, the group's byte total formatted
 * for display, a grid previewing its files and a clear button. Each bind reuses the row's cached
 * views through a holder stored as the view tag, then builds a fresh FileGridAdapter for the
 * group's files. A clear click either shows a toast naming the group when it has no files or
 * passes the row position to the OnClearClickListener, which does the clearing. setGroups swaps
 * the list and triggers a rebind.
 */
package app.junk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnodex.cleanapp.R;

import app.junk.model.ScanGroup;

import java.util.ArrayList;

public class CleanGroupAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ScanGroup> groups;
    /**
     * May be null; a click on a group that has files then does nothing.
     */
    public OnClearClickListener listener;

    public CleanGroupAdapter(Context context, ArrayList<ScanGroup> groups, OnClearClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and asks the attached view to rebind every visible row.
     */
    public void setGroups(ArrayList<ScanGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked to index it.
        return groups == null ? 0 : groups.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cleanapp_listitem_all, null);
            groupViewHolder.title = convertView.findViewById(R.id.tv_title);
            groupViewHolder.tip = convertView.findViewById(R.id.tv_tip);
            groupViewHolder.gridFiles = convertView.findViewById(R.id.gv_files);
            groupViewHolder.totalSize = convertView.findViewById(R.id.tv_totalSize);
            groupViewHolder.commitButton = convertView.findViewById(R.id.tv_commit);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Blank titles and tips clear the text a recycled row still shows.
        if (!TextUtils.isEmpty(groups.get(position).getTitle()))
            groupViewHolder.title.setText(groups.get(position).getTitle());
        else
            groupViewHolder.title.setText("");
        if (!TextUtils.isEmpty(groups.get(position).getTip()))
            groupViewHolder.tip.setText(groups.get(position).getTip());
        else
            groupViewHolder.tip.setText("");
        groupViewHolder.totalSize.setText(Formatter.formatFileSize(context, groups.get(position).getSize()));
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // group's previews.
        FileGridAdapter fileGridAdapter = new FileGridAdapter(context, position, groups.get(position).getFiles());
        groupViewHolder.gridFiles.setAdapter(fileGridAdapter);
        // The listener is replaced on every bind, so a recycled button acts for the position it
        // now shows.
        groupViewHolder.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groups and the file list are read when the button is clicked, not when the row
                // was bound.
                if (groups.get(position).getFiles() == null || groups.get(position).getFiles().size() == 0) {
                    // The message is fixed text followed by the group's title.
                    Toast.makeText(context, "暂无需要清除的" + groups.get(position).getTitle(), Toast.LENGTH_LONG).show();
                } else {
                    if (listener != null) {
                        listener.onClear(position);
                    }
                }
            }
        });
        return convertView;
    }

    public class GroupViewHolder {
        public TextView title;
        public TextView tip;
        public TextView totalSize;
        public TextView commitButton;
        public GridView gridFiles;
    }

    public interface OnClearClickListener {
        void onClear(int position);
    }
}
