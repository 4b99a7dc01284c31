// Stands in for SearchableSpinner (com.toptoche.searchablespinner), which is not served: a Spinner
// whose tap opens a dialog, under the set title, listing its items with a search box that filters
// them; the chosen item becomes the selection.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {

    private String title;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        Context context = getContext();
        List<String> labels = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, labels);

        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);

        Runnable filter = () -> {
            String query = search.getText().toString().trim().toLowerCase(Locale.getDefault());
            labels.clear();
            positions.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                String label = String.valueOf(adapter.getItem(i));
                if (label.toLowerCase(Locale.getDefault()).contains(query)) {
                    labels.add(label);
                    positions.add(i);
                }
            }
            listAdapter.notifyDataSetChanged();
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A title left unset gives a dialog with no title in this stub, while the library's
        // SearchableSpinner falls back to a default title.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(positions.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
