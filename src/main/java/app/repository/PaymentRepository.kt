/*
 * Builds reactive payment operations by combining the selected language and country read from
 * local DAOs with calls to PaymentApi, then wrapping results in Resource and applying the
 * schedulers from BaseRepository. Dynamic form fields are read from local storage first and loaded
 * from the API only when nothing is stored; after that they get their slug, order and purchaser
 * contact details. createTransaction chains two API calls: a payment request, then, on status 200,
 * a transaction creation that uses a generated nonce also saved in preferences. Nothing runs until
 * the caller subscribes to the returned Single or Completable.
 */
package app.repository

import app.dao.CountryDao
import app.dao.DynamicFieldDao
import app.dao.LanguageDao
import app.request.ClaimPointRequest
import app.request.CreateTransactionRequest
import app.request.JsonRequest
import app.request.PaymentRequest
import app.settings.PrefsStore
import base.BaseRepository
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import com.google.gson.JsonObject
import resource.Resource
import network.model.DynamicFieldList
import network.model.PointsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import network.PaymentApi
import util.NonceGenerator
import wallet.model.PaymentRequestResponse
import wallet.model.User

class PaymentRepository(
    private val languageDao: LanguageDao,
    private val countryDao: CountryDao,
    private val paymentApi: PaymentApi,
    private val prefManager: PrefsStore,
    private val dynamicFieldDao: DynamicFieldDao,
) : BaseRepository() {

    /**
     * The selected language is resolved first, and its id is sent with the voucher code. A failure
     * in either the DAO read or the API call ends up as a Resource error through toResource.
     */
    fun applyVoucher(voucherCode: String): Single<Resource<PointsResponse>> {
        return languageDao.getSelectedLanguageAsync()
            .flatMap { language ->
                paymentApi.claimPoints(
                    ClaimPointRequest(
                        language.id,
                        voucherCode
                    )
                )
            }
            .toResource()
            .applySchedulers()
    }

    fun getDynamicFields(
        denominationId: String?,
        priceId: Int?,
        productSlug: String,
        purchaser: User?,
    ): Single<Resource<List<DynamicField>>> {
        // The second argument is true only when a denomination id is given, so denomination fields
        // and product fields are looked up separately.
        return dynamicFieldDao.getDynamicFields(productSlug, denominationId != null)
            .applySchedulers()
            .toDataResource()
            .flatMap { resource ->
                // Nothing stored locally yet: load the fields from the API instead
                if (resource is Resource.Error.EmptyError && resource.exception is EmptyDataException) {
                    // Fields fetched from the API get the same post-processing below as locally
                    // stored ones.
                    paymentApi.getDynamicFields(
                        denominationId,
                        priceId
                    )
                        .toResource()
                        .applySchedulers()
                } else {
                    Single.just(resource)
                }
            }
            .flatMap { resource ->
                if (resource is Resource.Success) {
                    // Only successful results are changed, and they are changed in place. Each
                    // field's order is its list position, so three fields get order 0, 1 and 2.
                    resource.data?.forEachIndexed { index, dynamicField ->
                        dynamicField.apply {
                            slug = productSlug
                            // A non-null but empty denominationId still sets this flag to true,
                            // yet the contact prefill below treats that same empty id as absent.
                            isDenominationDynamicField = if (denominationId != null) {
                                true
                            } else {
                                false
                            }
                            order = index
                        }

                        // Prefill empty contact fields with the purchaser's details
                        if (dynamicField.name == "email" && denominationId.isNullOrEmpty()) {
                            dynamicField.apply {
                                if (value.isNullOrEmpty()) {
                                    value = purchaser?.email
                                }
                            }
                        }

                        if (dynamicField.name == "phonenumber" && denominationId.isNullOrEmpty()) {
                            dynamicField.apply {
                                if (value.isNullOrEmpty()) {
                                    value = purchaser?.phoneNumber
                                }
                            }
                        }
                    }
                    Single.just(resource)
                } else {
                    Single.just(resource)
                }
            }
    }

    fun saveDynamicFields(
        data: List<DynamicField>,
    ): Completable {
        // Writes the whole list through insertAll, using the completable schedulers from
        // BaseRepository.
        return dynamicFieldDao.insertAll(data)
            .applyCompletableSchedulers()
    }

    fun payPayment(pay: PaymentRequest): Single<Resource<PaymentRequestResponse>> {
        // zip waits for both the language and the country before it mutates pay in place. For
        // example, a country iso of "de" gives the reference "DE_app_android".
        return Single.zip(
            languageDao.getSelectedLanguageAsync(),
            countryDao.selected
        ) { language, country ->
            pay.setCountryId(language.countryId)
            pay.setLanguageId(language.id)
            pay.setReference("${country.iso.uppercase()}_app_android")
            pay
        }
            .flatMap {
                paymentApi.pay(it)
            }
            .toResource()
            .applySchedulers()
    }

    fun createTransaction(
        paymentRequest: PaymentRequest
    ): Single<Resource<PaymentRequestResponse>> {
        return Single.zip(
            languageDao.getSelectedLanguageAsync(),
            countryDao.selected
        ) { language, country ->
            paymentRequest.setCountryId(language.countryId)
            paymentRequest.setLanguageId(language.id)
            paymentRequest.setReference("${country.iso.uppercase()}_app_android")
            paymentRequest
        }
            .flatMap {
                paymentApi.requestPayment(it)
            }
            .flatMap {
                // Only a 200 response goes on to create the transaction. Any other response is
                // passed through unchanged.
                if (it.statusCode == 200) {
                    val cookies = NonceGenerator.generate()
                    // The nonce is stored under the transaction id before the second call, and the
                    // same value is sent as its first argument. The language is read again for
                    // that request.
                    prefManager.setString(it.data!!.transactionId, cookies)
                    return@flatMap languageDao.getSelectedLanguageAsync()
                        .flatMap { lang ->
                            paymentApi.createTransaction(
                                cookies,
                                CreateTransactionRequest(
                                    lang.id,
                                    it.data!!.transactionId
                                )
                            )
                        }
                        .toResource()
                        .applySchedulers()
                        .flatMap { resource ->
                            return@flatMap if (resource is Resource.Error) {
                                // If creating the transaction fails, the first response is
                                // rewritten with that error's message and status 400, so the
                                // caller always receives the original response object.
                                it.message = resource.message
                                it.statusCode = 400
                                Single.just(it)
                            } else {
                                Single.just(it)
                            }
                        }
                } else {
                    return@flatMap Single.just(it)
                }
            }
            .toResource()
            .applySchedulers()
    }

    fun sendJsonObject(
        type: Int,
        jsonObject: JsonObject,
    ): Single<Resource<DynamicFieldList>> {
        // Runs the language read on the io scheduler. The language id, type and JSON payload are
        // then sent together to verifyUser.
        return languageDao.getSelectedLanguageAsync()
            .subscribeOn(Schedulers.io())
            .flatMap { language ->
                paymentApi.verifyUser(
                    JsonRequest(
                        languageId = language.id,
                        type = type,
                        jsonObject = jsonObject
                    )
                )
            }
            .toResource()
            .applySchedulers()
    }
}
