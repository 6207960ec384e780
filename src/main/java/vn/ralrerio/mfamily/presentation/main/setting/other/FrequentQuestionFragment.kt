/*
 * Shows a list of frequently asked questions that it loads from a bundled JSON asset, choosing the
 * asset by device language. onCreateView sets up the back button and the RecyclerView, then calls
 * loadQuestions. loadQuestions parses the asset with Gson and hands the list to QuestionAdapter,
 * which keeps each entry's expanded state. A scroll listener switches the layout manager's
 * stack-from-end flag as the end of the list comes into view. onDestroyView detaches the adapter
 * from the view.
 */
package vn.ralrerio.mfamily.presentation.main.setting.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import core.readAssetFile
import app.databinding.FragmentFrequentQuestionBinding
import java.util.Locale
import javax.inject.Inject
import app.network.JsonSerializer

class FrequentQuestionFragment : BaseFragment() {

    @Inject
    lateinit var serializer: JsonSerializer

    private lateinit var binding: FragmentFrequentQuestionBinding
    /**
     * The adapter is created once per fragment instance, not per view, so onDestroyView has to
     * detach it from the RecyclerView.
     */
    private val adapter = QuestionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFrequentQuestionBinding.inflate(inflater, container, false).apply {
            imgBack.setOnClickListener { navigateBack() }
            rvQuestion.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@FrequentQuestionFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Updates the layout manager flag depending on whether the end of the list is reached
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            // The flag is true once the last item is visible. With 10 items, a
                            // last visible position of 9 gives 9 >= 9, so true; a position of 8
                            // gives false. With no items, findLastVisibleItemPosition returns -1,
                            // and -1 >= -1 is also true.
                            it.setStackFromEnd(it.findLastVisibleItemPosition() >= this@FrequentQuestionFragment.adapter.itemCount - 1)
                        }
                    }
                })
            }
        }
        // This runs after the adapter is attached, so the notify in submitQuestions redraws the
        // list; the asset is parsed again each time the view is created.
        loadQuestions()
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter drops the RecyclerView's link to an adapter that outlives this
        // view.
        binding.rvQuestion.adapter = null
        super.onDestroyView()
    }

    private fun loadQuestions() {
        // Only the language code "vi" selects the Vietnamese file; every other locale uses the
        // English one.
        val json = if (Locale.getDefault().language == "vi") {
            readAssetFile(requireContext(), "faq_vn.json")
        } else {
            readAssetFile(requireContext(), "faq_en.json")
        }
        val listType = object : TypeToken<List<QuestionAdapter.QuestionModel>>() {} // Lay thong tin ve type co ban cua generic class (List<QuestionModel>).
        // Gson maps each object's "question" and "answer" keys onto QuestionModel; a malformed
        // file throws here, inside onCreateView.
        val listQuestionModel: List<QuestionAdapter.QuestionModel> =
            GsonBuilder().create().fromJson(json, listType.type)
        adapter.submitQuestions(listQuestionModel)
    }
}
