/*
 * Shows the steps of one task as a list and turns a tap on a step into either an action outside
 * the app (opening the store or the task's app) or a reward request to SubtaskViewModel. onResume
 * starts loading by calling init with the stored user id, the activity's appConfig and either the
 * task the view model already holds or the one from the navigation args. Observers then fill the
 * header and list from subTasks, task and user. The list is resubmitted whenever the
 * activity-scoped package info changes. Errors from the view model open a dialog that either
 * leaves the screen or retries init.
 */
package com.velraria.writer.fit.ui.subtasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.velraria.writer.fit.Extensions.getPref
import com.velraria.writer.fit.Extensions.isAppInstalled
import com.velraria.writer.fit.Extensions.makeVisible
import com.velraria.writer.fit.Extensions.openApp
import com.velraria.writer.fit.Extensions.openPlayStore
import com.velraria.writer.fit.Extensions.stringify
import com.velraria.writer.fit.Extensions.timeSpendInApp
import com.velraria.writer.fit.Extensions.userId
import com.velraria.writer.fit.R
import com.velraria.writer.fit.data.models.ReviewStatus
import com.velraria.writer.fit.data.models.Subtask
import com.velraria.writer.fit.data.network.response.ErrorResponse
import com.velraria.writer.fit.databinding.FragmentSubtasksBinding
import com.velraria.writer.fit.ui.activity.MainActivity
import com.velraria.writer.fit.ui.dialog.MessageDialog
import com.velraria.writer.fit.ui.dialog.NoInternetDialog
import com.velraria.writer.fit.utils.Constants
import com.velraria.writer.fit.viewmodel.PackagesInfoViewModel
import com.velraria.writer.fit.viewmodel.SubtaskViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SubtasksFragment : Hilt_SubtasksFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws, because of the non-null assertion.
     */
    private var _binding: FragmentSubtasksBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while packagesInfoViewModel is shared with the activity, so package
     * info loaded elsewhere is seen here.
     */
    private val viewModel: SubtaskViewModel by viewModels()
    private val packagesInfoViewModel: PackagesInfoViewModel by activityViewModels()
    /**
     * Created in initUI, which must run before any observer submits a list to it.
     */
    private lateinit var subtasksAdapter: SubtasksAdapter

    /**
     * Supplies the task for init only until the view model holds a task of its own.
     */
    private val args: SubtasksFragmentArgs by navArgs()

    /**
     * Does nothing until package info is loaded, because every reward request sends the time spent
     * in the task's app taken from it. For each step, a task whose reviewStatus is not APPROVED
     * gets an action outside the app, and an approved one gets notifySubTaskTakeReward with
     * subtaskId equal to the index. Indices outside 1 to 8 are ignored.
     */
    private fun onSubTaskClick(subtask: Subtask) {
        val packageInfo = packagesInfoViewModel.packageInfo.value ?: return
        when (subtask.index) {
            1 -> {
                // Step 1 opens the store without a package when the task is not approved, or when
                // it is approved but at least one step is done and the app is not installed. For
                // example: approved, subtaskDoneIndex 2, app removed goes to the store; approved,
                // subtaskDoneIndex 0, app removed still asks for the reward.
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v || (subtask.task.subtaskDoneIndex >= 1
                                && !requireContext().isAppInstalled(subtask.task.appPackage))) {
                    requireContext().openPlayStore()
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 1)
                }
            }
            2 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openApp(subtask.task.appPackage)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 2)
                }
            }
            3 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openApp(subtask.task.appPackage)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 3) {
                        requireContext().openApp(subtask.task.appPackage)
                    }
                }
            }
            4 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    // Steps 4 and 7 open the store page for the task's package and at once send
                    // the task to review, without waiting for the user to return.
                    requireContext().openPlayStore(subtask.task.appPackage)
                    viewModel.sendTaskToReview(requireContext().userId(), subtask.task.id)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 4)
                }
            }
            5 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openApp(subtask.task.appPackage)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 5)
                }
            }
            6 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openApp(subtask.task.appPackage)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 6) {
                        requireContext().openApp(subtask.task.appPackage)
                    }
                }
            }
            7 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openPlayStore(subtask.task.appPackage)
                    viewModel.sendTaskToReview(requireContext().userId(), subtask.task.id)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 7)
                }
            }
            8 -> {
                if (subtask.task.reviewStatus != ReviewStatus.APPROVED.v) {
                    requireContext().openApp(subtask.task.appPackage)
                } else {
                    viewModel.notifySubTaskTakeReward(requireContext().userId(), subtask.task.id,
                            timeSpentInApp = packageInfo.timeSpendInApp(subtask.task.appPackage),
                            subtaskId = 8) {
                        requireContext().openApp(subtask.task.appPackage)
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSubtasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI must come before initObservers, since the observers submit lists to the adapter
        // that initUI creates.
        initUI()
        initObservers()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // init runs on every resume, so data is reloaded each time the user comes back from the
        // store or from an app opened by a tap.
        val userId = requireContext().getPref().getString(Constants.Pref.USER_ID, "")
        if (userId != null) {
            val appConfig = (requireActivity() as MainActivity).appConfig
            // Nothing loads while MainActivity has no appConfig.
            if (appConfig != null) {
                // A task already held by the view model is used before args.task, so progress
                // changed since navigation is kept.
                if (viewModel.task.value != null) {
                    viewModel.init(userId, viewModel.task.value!!, appConfig)
                } else {
                    viewModel.init(userId, args.task, appConfig)
                }
            }
        }
    }

    private fun initUI() {
        // The function reference means clicks run against this fragment's view models and context.
        subtasksAdapter = SubtasksAdapter(::onSubTaskClick)

        binding.rvSubtasks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSubtasks.adapter = subtasksAdapter
        // Package info may arrive after subTasks, so the current list is resubmitted and fully
        // rebound here; rows shown before package info arrived are drawn again with it.
        packagesInfoViewModel.packageInfo.observe(viewLifecycleOwner) {
            subtasksAdapter.setPackageInfo(it)
            val tasks = viewModel.subTasks.value
            if (tasks != null) {
                subtasksAdapter.submitList(tasks)
                subtasksAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Both view models drive the same loading overlay, so whichever emitted last decides
            // whether it shows.
            binding.clLoading.makeVisible(it)
        }
        packagesInfoViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.clLoading.makeVisible(it)
        }
        viewModel.subTasks.observe(viewLifecycleOwner) {
            if (it != null) {
                subtasksAdapter.submitList(it)
                subtasksAdapter.notifyDataSetChanged()
                // The header comes from the first subtask's task. tvStepsValue shows done steps
                // over the number of rewards; for example, subtaskDoneIndex 3 with 8 rewards gives
                // 3/8.
                val first = it.first().task
                // Back button, balance and steps title are made visible once a list arrives.
                binding.ibBack.makeVisible()
                binding.llBalance.makeVisible()
                binding.tvStepsTitle.makeVisible()
                binding.ivLogo.load(first.appIcon) {
                    placeholder(R.drawable.bg_profile_balance)
                    scale(Scale.FILL)
                    transformations(RoundedCornersTransformation(24f))
                }
                binding.tvAppName.text = first.appName
                binding.tvDeveloperName.text = first.appDeveloper
                binding.tvStepsValue.text = "${first.subtaskDoneIndex}/${first.subtaskReward.size}"
            }
        }
        viewModel.user.observe(viewLifecycleOwner) {
            // Balance is formatted by stringify with a dollar sign appended, and the user is
            // passed to MainActivity so that it has the same data.
            binding.tvBalance.text = "${it.balance.stringify()}$"
            (requireActivity() as MainActivity).updateUser(it)
        }
        viewModel.task.observe(viewLifecycleOwner) { task ->
            binding.ivLogo.load(task.appIcon) {
                placeholder(R.drawable.bg_profile_balance)
                scale(Scale.FILL)
                transformations(RoundedCornersTransformation(24f))
            }
            binding.tvAppName.text = task.appName
            binding.tvDeveloperName.text = task.appDeveloper
            binding.tvStepsValue.text = "${task.subtaskDoneIndex}/${task.subtaskReward.size}"
        }
        viewModel.onError.observe(viewLifecycleOwner) {
            // Each error is shown once, not again to a view made anew. ALREADY_COMPLETED shows a
            // message and leaves the screen when dismissed. Any other error offers a retry that
            // re-runs init, preferring the task in the same order as onResume.
            val error = it.getContentIfNotHandled() ?: return@observe
            if (error.code == ErrorResponse.ErrorCode.ALREADY_COMPLETED.v) {
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than to the activity.
                MessageDialog(R.string.oops, R.string.subtask_already_completed,
                        R.drawable.ic_no_internet, R.string.ok, false,
                        action = {
                            findNavController().popBackStack()
                        }).show(childFragmentManager, "")
            } else {
                NoInternetDialog({
                    // The user id is read from prefs again when retry is pressed, not when the
                    // dialog is created.
                    val userId = requireContext().getPref().getString(Constants.Pref.USER_ID, "")
                    if (viewModel.task.value != null) {
                        viewModel.init(userId!!, viewModel.task.value!!, (requireActivity() as MainActivity).appConfig)
                    } else {
                        viewModel.init(userId!!, args.task, (requireActivity() as MainActivity).appConfig)
                    }
                }).show(childFragmentManager, "")
            }
        }
    }

    private fun initListeners() {
        // Uses the same exit as the ALREADY_COMPLETED dialog.
        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view while the fragment may stay on the back stack;
        // observers tied to viewLifecycleOwner stop at the same point.
        _binding = null
    }
}
