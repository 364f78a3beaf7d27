/*
 * Shows the FAQ list in a RecyclerView and pops the back stack on its back button. The view
 * model's faqList drives the adapter through submitList, and init is called once the observer is
 * in place.
 */
package com.velraria.writer.fit.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velraria.writer.fit.databinding.FragmentFaqBinding
import com.velraria.writer.fit.ui.adapters.FaqAdapter
import com.velraria.writer.fit.viewmodel.FaqViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FaqFragment : Hilt_FaqFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentFaqBinding? = null
    private val binding get() = _binding!!
    private val viewModel: FaqViewModel by viewModels()
    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached when
     * the view is recreated.
     */
    private val faqAdapter = FaqAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvFaq.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = faqAdapter
        }
        // MainActivity hides its toolbar on this screen, so the fragment has its own back button.
        binding.ibBack.setOnClickListener { findNavController().popBackStack() }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // binding becomes null.
        viewModel.faqList.observe(viewLifecycleOwner) { faqAdapter.submitList(it) }
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
