/*
 * Displays the content of one about tab as HTML with clickable links. getInstance stores the
 * content under ABOUT_CONTENT in the fragment arguments. onCreateView reads it back, parses it
 * with fromHtml and linkifies the text view.
 */
package com.mimetra.pashupatimitra.about.tabDetail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;

public class AboutTabDetailFragment extends Fragment {
    @BindView(R.id.tvContent)
    TextView tvContent;
    private String content;

    /**
     * The content goes into arguments because they survive fragment recreation, which a
     * constructor parameter would not.
     */
    public static AboutTabDetailFragment getInstance(String content) {
        AboutTabDetailFragment aboutTabDetailFragment = new AboutTabDetailFragment();
        Bundle args = new Bundle();
        args.putString("ABOUT_CONTENT", content);
        aboutTabDetailFragment.setArguments(args);
        return aboutTabDetailFragment;
    }

    public static Spanned fromHtml(String html) {
        // API 24 and above need a mode flag, and legacy mode matches the older single-argument
        // parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_detail, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Prefixing "" hands fromHtml a String even when the argument is absent.
            tvContent.setText(fromHtml("" + getArguments().getString("ABOUT_CONTENT")));
            // Runs after setText so it scans the final text for web addresses, email addresses,
            // phone numbers and map addresses.
            Linkify.addLinks(tvContent, Linkify.ALL);
        }

        return view;
    }
}
