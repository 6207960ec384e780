/*
 * Shows a list of frequently asked questions read from a bundled JSON asset chosen by the device
 * language. initView parses the asset with Gson and attaches a FaqAdapter to the RecyclerView.
 * onResume asks the adapter to redraw, so initView must have run before it.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.FaqAdapter;
import app.core.AppUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.Faq;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

@SuppressLint("NonConstantResourceId")
public class QAFragment extends BaseFragment {

    @BindView(R.id.rl_faq)
    RecyclerView rlFaq;
    public List<Faq> faqList = new ArrayList<>();
    private FaqAdapter adapter;

    private List<Faq> loadFaqs(Context context) {
        String faqJson = "";
        // Only a Vietnamese default locale selects faq_vn.json; every other language reads
        // faq_en.json.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            faqJson = AppUtils.readAssetFile(requireContext(), "faq_vn.json");
        } else {
            faqJson = AppUtils.readAssetFile(requireContext(), "faq_en.json");
        }

        // The anonymous TypeToken subclass keeps the List<Faq> element type, which Gson needs to
        // build Faq objects instead of generic maps.
        Type listType = new TypeToken<List<Faq>>() {
        }.getType();
        return (ArrayList<Faq>) new Gson().fromJson(faqJson, listType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned only in initView, so this call relies on initView having run first.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa;
    }

    @Override
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.Backable;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.faq);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        faqList = loadFaqs(getContext());
        adapter = new FaqAdapter(getActivity(), faqList);
        // A fixed size lets RecyclerView skip measuring itself again when the items change.
        rlFaq.setHasFixedSize(true);
        rlFaq.setLayoutManager(new LinearLayoutManager(getContext()));
        rlFaq.setAdapter(adapter);
    }
}
