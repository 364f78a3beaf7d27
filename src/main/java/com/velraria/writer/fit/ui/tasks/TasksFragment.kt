/*
 * Shows the signed-in user's task list and opens a task's subtasks screen when the user taps it.
 * onViewCreated sets up the list and the observers, then asks TasksViewModel to load data for the
 * user id stored in preferences. Swipe-to-refresh and the retry button in the error dialog repeat
 * that same load. The tasks observer filters the list before handing it to the adapter, and the
 * user observer passes user data on to MainActivity. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.velraria.writer.fit.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.databinding.FragmentTasksBinding
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.adapters.TasksAdapter
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.TasksViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TasksFragment : Hilt_TasksFragment(){

    private var _binding: FragmentTasksBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it must only be read while the view
     * exists.
     */
    private val binding get() = _binding!!
    internal val viewModel: TasksViewModel by viewModels()

    /**
     * The tapped Task is passed into the navigation action, which puts it into the subtasks
     * screen's arguments.
     */
    private val tasksAdapter = TasksAdapter {
        findNavController().navigate(
            TasksFragmentDirections.actionTasksFragmentToSubtasksFragment(
                    task = it
                )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initObservers()
        initListeners()

        // This runs after the observers are registered, so the results of the first load reach
        // them.
        requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
    }

    private fun initUI() {

        binding.rvTasks.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = tasksAdapter
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties each callback to the view's lifetime rather than
        // the fragment's.
        viewModel.isLoading.observe(viewLifecycleOwner){
            binding.clLoading.makeVisible(it)
        }
        viewModel.tasks.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only tasks whose subtaskDoneIndex is in 0..7 inclusive are kept. For example, a
                // task with index 8 or -1 is dropped. The refresh spinner is stopped only when a
                // non-null list arrives.
                val filteredList = it
                    .filter {
                        task -> task.subtaskDoneIndex in 0..7 }
                tasksAdapter.submitList(filteredList)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        viewModel.user.observe(viewLifecycleOwner) { (requireActivity() as MainActivity).updateUser(it) }

        viewModel.onError.observe(viewLifecycleOwner) {
            // A null result ends the callback here, so neither the spinner reset nor the dialog
            // happens.
            it.getContentIfNotHandled() ?: return@observe
            binding.swipeRefreshLayout.isRefreshing = false
            NoInternetDialog(onRetryClick = {
                requireContext().getPref().getString(Constants.Pref.USER_ID, "")!!.let { viewModel.init(it) }
            }).show(childFragmentManager, "")
        }
    }

    private fun initListeners() {
        binding.apply {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed views.
        _binding = null
    }
}
