/*
 * Shows an alert with the app name as title, the installed version in its message, and an OK
 * button that only dismisses it.
 */
package dev.briberex.symboly

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.rohitop.dsmoji.R

/** The About dialog: the app's name and version. */
class AboutDialog : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context = requireContext()
    // Reads the version of this installed package; flags 0 request no extra package details.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    return AlertDialog.Builder(context)
      .setTitle(R.string.app_name)
      .setMessage(getString(R.string.about_version, version))
      .setPositiveButton(android.R.string.ok, null)
      .create()
  }
}
