/*
 * Shows the static mode layout only; it binds no views, reads no preferences and changes nothing
 * on the host activity.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnorex.speak4me.R;

public class ModeFgmt extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_mode, container, false);
    }
}
