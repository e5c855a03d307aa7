package com.dravedor.makechoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Read-only list of news entries: rows reuse recycled views through a holder stored in the view
 * tag.
 */
public class WhatsNewAdapter extends ArrayAdapter<WhatsNewAdapter.WhatsNewItem> {
  public WhatsNewAdapter(Context context, int resource, List<WhatsNewItem> data) {
    super(context, resource, data);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    WhatsNewViewHolder viewHolder = null;

    // inflate the row when no recycled view is given
    if (row == null) {
      LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
      // attachToRoot is false because the list adds the row itself; attaching here would make
      // AdapterView throw.
      row = inflater.inflate(R.layout.whatsnew_item, parent, false);

      // cache the inflated views to the view holder
      viewHolder = new WhatsNewViewHolder(row);
      row.setTag( viewHolder );
    }

    // if viewholder is null (convertView wasn't null), then we should reuse the cached viewholder
    if (viewHolder == null)
      viewHolder = (WhatsNewViewHolder) row.getTag();

    // The tag cast above relies on every recycled row having been inflated here with its holder
    // set.
    WhatsNewItem item = getItem(position);
    viewHolder.titleView.setText( item.title );
    viewHolder.dateView.setText( item.date );
    viewHolder.contentView.setText( item.content );

    return row;
  }

  // used to cache inflated views
  private static class WhatsNewViewHolder {
    public TextView titleView;
    public TextView dateView;
    public TextView contentView;

    /**
     * Looks up the three text views once per inflated row; an id missing from whatsnew_item leaves
     * its field null.
     */
    public WhatsNewViewHolder(View row) {
      titleView = (TextView)row.findViewById(R.id.textViewTitle);
      dateView = (TextView)row.findViewById(R.id.textViewDate);
      contentView = (TextView)row.findViewById(R.id.textViewContent);
    }
  }

  @Override
  public boolean isEnabled(int position) {
    // False for every position, so no entry can be clicked or selected.
    return false;
  }

  public static class WhatsNewItem {
    public String title;
    public String date;
    public String content;
  }

}
