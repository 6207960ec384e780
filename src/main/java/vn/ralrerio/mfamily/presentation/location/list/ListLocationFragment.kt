/*
 * Lists a member's saved places in a RecyclerView and reacts to the locations flow of
 * ListLocationViewModel. The list is refetched on every onResume, so coming back from the update
 * or selector screens reloads it. Tapping an item opens the update screen, and its switch sends
 * the place back with notificationState flipped. Both add buttons open the selector with the
 * positionModel navigation argument. An empty list swaps the list for the empty layout.
 */
package vn.ralrerio.mfamily.presentation.location.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentListLocationBinding
import app.location.injection.BaseHiltFragment
import injection.LocationAdapter
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle

class ListLocationFragment : BaseHiltFragment<ListLocationViewModel>() {

    private lateinit var binding: FragmentListLocationBinding
    private val viewModelDelegate: ListLocationViewModel by viewModels()
    /**
     * The adapter lives as long as the fragment, not the view, and the switch callback sends a
     * copy, leaving the listed item untouched.
     */
    private val adapter = LocationAdapter(onItemClick = { place ->
        navigate(
            ListLocationFragmentDirections.toLocationUpdate(place)
        )
    }, onSwitchChange = { place ->
        viewModelDelegate.updateLocation(place.copy(notificationState = !place.notificationState))
    })
    private val navArgs: ListLocationFragmentArgs by navArgs()
    /**
     * This hands the base class the same instance that viewModels() created.
     */
    override val viewModel: ListLocationViewModel get() {
        return viewModelDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListLocationBinding.inflate(inflater, container, false)

        binding.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.tvAdd.setOnClickListener { navigateToDetail() }

        binding.rvLocations.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvLocations.adapter = adapter

        binding.btnAdd.setOnClickListener {
            navigateToDetail()
        }


        return binding.root
    }

    override fun onDestroyView() {
        // Detaching here stops the fragment-lifetime adapter from referencing the destroyed view's
        // RecyclerView.
        binding.rvLocations.adapter = null
        super.onDestroyView()
    }

    private fun navigateToDetail() {
        navigate(ListLocationFragmentDirections.toLocationSelector(navArgs.positionModel))
    }

    override fun onResume() {
        super.onResume()
        // Refetching runs on every resume, including the first one.
        viewModelDelegate.fetchLocations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner, and an empty list is never submitted, so
        // earlier items stay in the adapter while hidden.
        collectLatestOnLifeCycle(viewModelDelegate.locations, viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.tvAdd.visibility = View.GONE
                binding.rvLocations.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.GONE
                binding.tvAdd.visibility = View.VISIBLE
                binding.rvLocations.visibility = View.VISIBLE
                adapter.submitList(list)
            }
        }
    }
}
