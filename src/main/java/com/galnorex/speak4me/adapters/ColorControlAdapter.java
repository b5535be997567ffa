/*
 * Feeds a spinner with colour rows. getView fills each row with a name and a swatch painted from
 * the matching code. getItem returns the code rather than the name, so a selection gives the code
 * directly. setData takes both lists as they are and does not call notifyDataSetChanged.
 */
package com.galnorex.speak4me.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnorex.speak4me.R;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each colour's name beside a swatch in that colour. The names and
 * codes are parallel by index.
 */
public class ColorControlAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<String> codes = new ArrayList<>();

    public ColorControlAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * getCount counts names while getView reads codes at the same index, so codes must have at
     * least as many entries as names.
     */
    public void setData(ArrayList<String> names, ArrayList<String> codes) {
        this.names = names;
        this.codes = codes;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return codes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row from the spinner is reused; only the first rows are inflated.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.row_color_control, parent, false);
        ((TextView) row.findViewById(R.id.txtRowName)).setText(names.get(position));
        // Color.parseColor throws IllegalArgumentException on a code it cannot read, such as one
        // without the leading '#'.
        row.findViewById(R.id.viewRowSwatch).setBackgroundColor(Color.parseColor(codes.get(position)));
        return row;
    }
}
