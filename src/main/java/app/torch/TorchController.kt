/*
 * Switches the device flashlight through the camera service and records the outcome in the
 * torchReady flag. turnOn refreshes cameraManager via initCameraManager, then on API 23 and newer
 * sets torch mode on, or on older releases scans the system features; turnOff acts only when the
 * flag is set and clears it when done.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.utils.appContext
import text.decode.StringDecoder
import kotlin.jvm.internal.Intrinsics
import text.decode.StringDecoder as EncodedTextDecoder

object TorchController {

	var torchReady = false
	var cameraManager: CameraManager? = null

	fun initCameraManager() {
		torchReady = false
		cameraManager = appContext.getSystemService(EncodedTextDecoder.decode(byteArrayOf(), 121)) as CameraManager
	}


	fun turnOn() {
		initCameraManager()

		if (torchReady) {
			return
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				if (cameraManager != null) {
					// setTorchMode exists only from API 23, hence the version branch; any
					// exception is printed and torchReady is still set below.
					cameraManager!!.setTorchMode(EncodedTextDecoder.decode(byteArrayOf(), 227), true)
				} else {
					// Always throws; caught and printed below
					Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 55))
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			val pm = appContext.packageManager
			val features = pm.systemAvailableFeatures
			for (f in features) {
				if (EncodedTextDecoder.decode(byteArrayOf(), 206) == f.name) {
					// Always throws
					Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 236))
				}
			}
		}
		torchReady = true
	}

	fun turnOff() {
		if (!torchReady) {
			return
		}

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// Always throws
			Intrinsics.throwUninitializedPropertyAccessException(EncodedTextDecoder.decode(byteArrayOf(), 243))
		}

		// Only CameraAccessException is caught here, so other exceptions from this block reach the
		// caller and leave torchReady set.
		try {
			if (cameraManager != null) {
				cameraManager!!.setTorchMode(StringDecoder.decode(byteArrayOf(), 46), false)
			} else {
				// Always throws
				Intrinsics.throwUninitializedPropertyAccessException(EncodedTextDecoder.decode(byteArrayOf(), 161))
			}
		} catch (e: CameraAccessException) {
			e.printStackTrace()
		}
		torchReady = false
	}
}
