/*
 * Lists the stored user's tasks whose subtaskDoneIndex lies between 1 and 7, and navigates to a
 * task's subtasks when it is tapped. The saved user id is passed to the fragment's own view model
 * on view creation, on pull-to-refresh and on retry from the error dialog. Package info comes from
 * a view model shared with the activity, and a new value from either model redraws the list. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.velraria.writer.fit.ui.progress_tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.databinding.FragmentTasksBinding
import com.velraria.writer.fit.ui.adapters.TasksInProgressAdapter
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.PackagesInfoViewModel
import com.velraria.writer.fit.viewmodel.TasksInProgressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ProgressTasksFragment : Hilt_ProgressTasksFragment() {
    private var _binding: FragmentTasksBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var tasksAdapter: TasksInProgressAdapter
    val viewModel: TasksInProgressViewModel by viewModels()
    private val packagesInfoViewModel: PackagesInfoViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // The observers use tasksAdapter, so initUI must run first or the lateinit access throws.
        initObservers()
        initListeners()
        requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
    }

    private fun initUI() {
        binding.rvTasks.apply {
            // The adapter starts with whatever package info is held right now, which may be null;
            // later values reach it through updatePackageInfo.
            tasksAdapter = TasksInProgressAdapter(packagesInfoViewModel.packageInfo.value) { task ->
                findNavController().navigate(
                    ProgressTasksFragmentDirections.actionTasksInProgressFragmentToSubtasksFragment(task)
                )
            }
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            adapter = tasksAdapter

        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            requireContext().getPref().getString(Constants.Pref.USER_ID, "")?.let { viewModel.init(it) }
        }
    }

    private fun initObservers() {
        // Both loading flags drive the same overlay, so the last emission wins; tasks finishing
        // with false hides it even while package info is still loading.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.clLoading.makeVisible(it)
        }
        packagesInfoViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.clLoading.makeVisible(it)
        }
        packagesInfoViewModel.packageInfo.observe(viewLifecycleOwner, { list ->
            tasksAdapter.updatePackageInfo(list)
            // Replays the current tasks so rows reflect the new package info; notifyDataSetChanged
            // rebinds every row even when the filtered list is unchanged.
            viewModel.tasks.value?.let {
                // Keeps indices 1 through 7, so a task at 0 or 8 is dropped.
                val tasks = it.filter { it.subtaskDoneIndex in 1..7 }
                tasksAdapter.submitList(tasks)
                binding.swipeRefreshLayout.isRefreshing = false
                binding.tvNoTasks.makeVisible(tasks.isNullOrEmpty())
                tasksAdapter.notifyDataSetChanged()
            }
        })
        viewModel.tasks.observe(
            viewLifecycleOwner,
        ) { items ->
            val tasks = items?.filter { it.subtaskDoneIndex in 1..7 }
            tasksAdapter.submitList(tasks)
            binding.swipeRefreshLayout.isRefreshing = false
            // A null task list also shows the empty message.
            binding.tvNoTasks.makeVisible(tasks.isNullOrEmpty())
        }
        viewModel.onError.observe(viewLifecycleOwner) { error ->
            error.getContentIfNotHandled() ?: return@observe
            binding.swipeRefreshLayout.isRefreshing = false
            NoInternetDialog({
                viewModel.init(
                    requireContext().getPref().getString(Constants.Pref.USER_ID, "") ?: ""
                )
            }).show(childFragmentManager, "")
        }
    }

    private fun initListeners() {
        binding.apply { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, since the fragment can outlive its view.
        _binding = null
    }

}
