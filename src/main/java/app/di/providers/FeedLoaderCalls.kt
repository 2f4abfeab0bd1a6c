package app.di.providers

import app.ad.web.template.AdTemplateIds
import app.base.ui.data.Resource
import app.image.log.Logger
import io.reactivex.rxjava3.core.Observable

// The feed loader's parts under the names it calls them by.

/** The view contract that the injectors hand a feed view model ([Contracts.ViewContract]). */
typealias ViewContract = Contracts.ViewContract

/** A refresh starts: the view shows its loading state. */
fun ViewContract.onRefreshStart() = showLoading()

/** A refresh ended with its page: the view hides its loading state. */
fun ViewContract.onRefreshSuccess() = hideLoading()

/** A refresh ended on its error with nothing to show: the view shows its error state. */
fun ViewContract.onRefreshError() = showError()

/** Page [page] of [size] feeds of the feed's data source. */
fun ApiClient.Api.getFeedsList(page: Int, size: Int): Observable<List<Feed>> = fetchPage(page, size)

/** The ad templates' types that an ad slot is picked from. */
val AdTemplateIds.TYPES: IntArray
    get() = AdTemplateIds.layoutIds

fun Resource<*>.isError(): Boolean = isError

fun Logger.Logger.e(throwable: Throwable?, message: String) = error(throwable, message)
