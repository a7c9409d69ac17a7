/*
 * Shows a permission bottom sheet whose visible rows open the app's system settings page or
 * cancel. The image selection row is hidden but still wired. Checks and requests go through the
 * host activity via ActivityCompat. onRequestPermissionsResult rechecks both media read
 * permissions and, when both are denied, shows a cached alert that leads to openAppSettings. The
 * theme, message and settings label come from the imported image picker R, while the layout, row
 * ids and title come from the app package's R.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities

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

class PermissionBottomSheetClass : BottomSheetDialogFragment() {
    private lateinit var lSelectImage: LinearLayout
    private lateinit var lManageSettings: LinearLayout
    private lateinit var lCancel: LinearLayout
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>


     /**
      * Created on the first showPermission call and then reused, so repeated denials reuse one
      * dialog.
      */
     var alertDialog: AlertDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val layoutInflater = LayoutInflater.from(requireContext())
        val view = layoutInflater.inflate(com.weltezo.shotonwatermarkcameraandphotogallery.R.layout.manage_permission_bottomsheet, null)
        bottomSheetDialog.setContentView(view)
        lSelectImage = view.findViewById(com.weltezo.shotonwatermarkcameraandphotogallery.R.id.select_image)
        // Hidden at once, so the click listener below runs only if the row is made visible again.
        lSelectImage.visibility = View.GONE
        lManageSettings = view.findViewById(com.weltezo.shotonwatermarkcameraandphotogallery.R.id.change_setting)
        lCancel = view.findViewById(com.weltezo.shotonwatermarkcameraandphotogallery.R.id.cancel)

        lSelectImage.setOnClickListener {
            if (isStoragePermission()) {
                // Runs only when one of the two permissions is already held; the request goes
                // through the host activity with code 101.
                ActivityCompat.requestPermissions(
                    requireActivity(),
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

        // view.parent is the container that setContentView wrapped the view in. This must follow
        // setContentView, or the parent is null and the cast fails.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        return bottomSheetDialog
    }

    /**
     * True when either media read permission is granted. With both denied, it asks through the
     * activity for READ_MEDIA_IMAGES alone under code 101 and returns false. An exception, such as
     * a detached fragment failing requireContext, also gives false. For example, with only
     * READ_MEDIA_VISUAL_USER_SELECTED granted, it returns true without any request.
     */
    private fun isStoragePermission():Boolean{
        return try {
            val listPermissionNeeded: MutableList<String> = ArrayList()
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
            if (listPermissionNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    requireActivity(), listPermissionNeeded.toTypedArray(),
                    101
                )
                false
            } else {
                true
            }
        }catch (_:Exception){
            false
        }
    }

    /**
     * Ignores requestCode and grantResults and reads the live permission state, showing the
     * settings prompt only when both permissions are denied.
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

    fun  openAppSettings() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI targets this app's own details page, and the flags open it in a new
        // task kept out of history and recents.
        i.data = Uri.parse("package:" + requireActivity().packageName)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(i)
    }

    /**
     * Shows the cached alert only when it is not already visible, and otherwise builds it once. It
     * is not cancelable, so the user must choose Settings or Cancel.
     */
    private fun showPermission() {
        if (alertDialog != null) {
            if (!alertDialog!!.isShowing) {
                alertDialog!!.show()
            }
        } else {
            val dialog = AlertDialog.Builder(activity)
            dialog.setTitle(resources.getString(com.weltezo.shotonwatermarkcameraandphotogallery.R.string.app_name))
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
