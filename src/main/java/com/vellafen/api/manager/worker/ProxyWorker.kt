/*
 * Runs a policy check in the background with WorkManager. The worker reads a class name from its
 * input data, creates that class by reflection if it implements Policy, and passes the result of
 * checkAllowed to setEnabled, succeeding only when the check returns true. After a run, the
 * finally block reschedules the same class whenever the created policy reports itself active. The
 * companion's schedule and cancel both use the class name as the unique work name, so they act on
 * the same queued request.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.storage4.AppContext
import app.storage4.LogTag
import app.image.log.Logger as AdLogger
import app.fragment.router.FragmentTag
import app.network.api.policy.Policy
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as oOO0o00O
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Declared outside the try so the finally block can see it; it stays null when the class
        // name is missing, not a Policy, or fails to instantiate, and then nothing is rescheduled.
        var activePolicy: Policy? = null
        var result: Result? = null

        try {
            val target = inputData.getString(EncodedTextDecoder.decode(byteArrayOf(), 211))
            if (target.isNullOrEmpty()) {
                AdLogger.info(FragmentTag, EncodedTextDecoder.decode(byteArrayOf(), 143), EncodedTextDecoder.decode(byteArrayOf(), 105))
                return Result.failure()
            }
            // The policy class is named in the input data and created by reflection
            val cls: Class<*> = Class.forName(target)
            // Classes that are not Policy subtypes are rejected before newInstance runs, so no
            // instance of them is created.
            if (!Policy::class.java.isAssignableFrom(cls)) {
                AdLogger.info(LogTag.shared, EncodedTextDecoder.decode(byteArrayOf(), 132), oOO0o00O.decode(byteArrayOf(), 151) + cls + oOO0o00O.decode(byteArrayOf(), 87))
                return Result.failure()
            }
            // newInstance needs an accessible no-argument constructor; otherwise it throws and the
            // catch block handles it.
            val ins = cls.newInstance()
            activePolicy = ins as? Policy

            val p = activePolicy
            if (p == null) {
                AdLogger.info(FragmentTag, oOO0o00O.decode(byteArrayOf(), 71), EncodedTextDecoder.decode(byteArrayOf(), 121))
                return Result.failure()
            }

            val isAllowed = p.checkAllowed()
            AdLogger.info(LogTag.shared, EncodedTextDecoder.decode(byteArrayOf(), 8), EncodedTextDecoder.decode(byteArrayOf(), 72) + isAllowed)
            p.setEnabled(isAllowed)
            result = if (isAllowed) Result.success() else Result.failure()
            return result
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            val p = activePolicy
            // Rescheduling also happens after a failed check, as long as the policy is active; if
            // delayFor returns 60000, the next run starts after 60001 ms.
            if (p != null && p.isActive()) {
                val nextLevel = p.resolveLevel(true)
                val nextDelay = p.delayFor(nextLevel)
                schedule(p::class.java, nextDelay + 1)
            }
        }
        // Reached only after the catch block, where result is still null, so this returns failure.
        return result ?: Result.failure()
    }

    companion object {
        fun <T : Policy> cancel(instanceClass: Class<T>) {
            val target = instanceClass.name
            AdLogger.info(FragmentTag, EncodedTextDecoder.decode(byteArrayOf(), 145), oOO0o00O.decode(byteArrayOf(), 87) + target)
            val manager = WorkManager.getInstance(AppContext.getApplication())
            manager.cancelUniqueWork(target)
        }

        fun <T : Policy> schedule(instanceClass: Class<T>, millisecond: Long) {
            // Empty constraints, so the work does not wait for network, charging or similar
            // conditions.
            val constraints = Constraints.Builder().build()
            val procedureName = instanceClass.name

            AdLogger.info(FragmentTag, oOO0o00O.decode(byteArrayOf(), 87),
                    oOO0o00O.decode(byteArrayOf(), 177) +
                    procedureName +
                    oOO0o00O.decode(byteArrayOf(), 188) +
                    millisecond)

            val inputData = workDataOf(EncodedTextDecoder.decode(byteArrayOf(), 202) to procedureName)
            val mRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<ProxyWorker>()
                .setConstraints(constraints)
                .setInitialDelay(millisecond, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            val manager: WorkManager = WorkManager.getInstance(AppContext.getApplication())
            // REPLACE drops any pending request for the same class, so each policy class has at
            // most one queued run.
            manager.enqueueUniqueWork(procedureName, ExistingWorkPolicy.REPLACE, mRequest)
        }
    }
}
