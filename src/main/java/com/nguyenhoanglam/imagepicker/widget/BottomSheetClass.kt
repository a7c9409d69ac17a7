/*
 * Presents a bottom sheet with rows for selecting images, opening the app's system settings page
 * or cancelling, and runs the media permission flow behind them. onCreateDialog inflates the sheet
 * and wires the rows. The select row goes through isStoragePermission, which checks the two media
 * read permissions and starts a request when neither is held. onRequestPermissionsResult rechecks
 * the live permission state and, if both are still denied, shows a cached alert whose positive
 * button leads to openAppSettings.
 */
package com.nguyenhoanglam.imagepicker.widget

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nguyenhoanglam.imagepicker.R

class BottomSheetClass : BottomSheetDialogFragment() {
    private lateinit var lSelectImage: LinearLayout
    private lateinit var lManageSettings: LinearLayout
    private lateinit var lCancel: LinearLayout
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


     /**
      * Built by showPermission on first use and kept, so repeated denials reuse one dialog instead
      * of stacking new ones.
      */
     var alertDialog: AlertDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(requireContext())
        val view = layoutInflater.inflate(R.layout.manage_image_bottomsheet, null)
        bottomSheetDialog.setContentView(view)
        lSelectImage = view.findViewById(R.id.select_image)
        lManageSettings = view.findViewById(R.id.change_setting)
        lCancel = view.findViewById(R.id.cancel)

        lSelectImage.setOnClickListener {
            if (isStoragePermission()) {
                // Reached only when at least one of the two permissions is already granted; both
                // are requested again with code 101 before the sheet closes.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    101
                )
                bottomSheetDialog.dismiss()
            }
        }

        lManageSettings.setOnClickListener {
            openAppSettings()
            bottomSheetDialog.dismiss()
        }

        lCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // view.parent is the container that setContentView wrapped the view in, so this must come
        // after setContentView, or the parent is null and the cast fails.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED // Initially collapsed

        return bottomSheetDialog
    }

    /**
     * Returns true when either permission is granted. With both denied it requests
     * READ_MEDIA_IMAGES alone under code 101 and returns false, leaving the sheet open. An
     * exception, such as requireContext failing after detach, also gives false.
     */
    private fun isStoragePermission():Boolean{
        try {
            val listPermissionNeeded: MutableList<String> = ArrayList()
            // Because of the &&, one grant is enough: with only READ_MEDIA_VISUAL_USER_SELECTED
            // granted, this test is false, nothing is added, and the method returns true.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionNeeded.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            return if (listPermissionNeeded.isNotEmpty()) {
                requestPermissions(
                    listPermissionNeeded.toTypedArray(),
                    101
                )
                false
            } else {
                true
            }
        }catch (_:Exception){
            return false
        }
    }

    /**
     * requestCode and grantResults are not consulted, so any result delivered here can bring up
     * the settings prompt when both permissions read as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            showPermission()
            return
        }
    }

    /**
     * Opens this app's system details page, addressed by a package: URI, in a new task kept out of
     * history and the recents list.
     */
    fun  openAppSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse("package:" + requireActivity().packageName)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(i)
    }

    /**
     * A reused alert is shown only when it is not already visible. The alert is not cancelable, so
     * the user must press Settings or Cancel.
     */
    private fun showPermission() {
        if (alertDialog != null) {
            if (!alertDialog!!.isShowing) {
                alertDialog!!.show()
            }
        } else {
            val dialog = AlertDialog.Builder(activity)
            dialog.setTitle(resources.getString(R.string.app_name))
            dialog.setMessage(this.getString(R.string.dialogPermissionMessage))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.settings)) { dialog, i ->
                    dialog.dismiss()
                    openAppSettings()
                }.setNegativeButton(
                    "Cancel"
                ) { dialog, which -> dialog.dismiss() }
            alertDialog = dialog.create()
            alertDialog!!.show()
        }
    }
}
