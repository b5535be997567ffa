/*
 * Backs a spinner with plain text rows, one per string of its list. getItem gives the string
 * itself, and getItemId gives its position.
 */
package com.galnorex.speak4me.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnorex.speak4me.R;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each string of its data as one row.
 */
public class ColorThemeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<String> data = new ArrayList<>();

    public ColorThemeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy. Later changes to that list show once the
     * spinner redraws.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires row_spinner_text's root view to be a TextView. A recycled convertView
        // is reused rather than inflated again.
        TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.row_spinner_text, parent, false));
        row.setText(data.get(position));
        return row;
    }
}
