package dev.briberex.symboly

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rohitop.dsmoji.R

/** The About dialog: the app's name and version. */
class d : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context = requireContext()
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    return AlertDialog.Builder(context)
      .setTitle(R.string.app_name)
      .setMessage(getString(R.string.about_version, version))
      .setPositiveButton(android.R.string.ok, null)
      .create()
  }

  fun r() = isAdded

  fun Q(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismiss()

  fun T(manager: FragmentManager, tag: String) = show(manager, tag)
}
