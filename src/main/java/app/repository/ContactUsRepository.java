/*
 * Serves the contact-us screens with three lookups keyed by a caller-supplied key, a
 * payment-provider fetch, the selected country from the local CountryDao, and a form submission.
 * Each public query wraps its source with fromApi, or fromDao for the country, and then prepare,
 * giving a Single of Resource. Submission first reads the selected language, then builds the
 * request from the captcha token, the language id, the language's country id and the form data.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.model.ContactUsFormData;
import com.velledex.walletcodes.b2c.domain.model.PaymentProvider;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsInquiryResponse;
import com.velledex.walletcodes.b2c.domain.source.model.response.LookUpContactUsResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import app.model.Country;
import app.model.Language;

import app.dao.CountryDao;

import app.dao.LanguageDao;

import app.request.ContactUsRequest;

import network.model.IssueResponse;

import resource.Resource;

import network.ContactUsApi;

public final class ContactUsRepository extends BaseRepository {
    private final ContactUsApi contactUsApi;
    private final CountryDao countryDao;
    private final LanguageDao languageDao;

    public ContactUsRepository(ContactUsApi contactUsApi, CountryDao countryDao, LanguageDao languageDao) {
        Intrinsics.checkNotNullParameter(contactUsApi, "contactUsApi");
        Intrinsics.checkNotNullParameter(countryDao, "countryDao");
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        this.contactUsApi = contactUsApi;
        this.countryDao = countryDao;
        this.languageDao = languageDao;
    }

    public final Single<Resource<LookUpContactUsInquiryResponse>> getInquiryResponse(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prepare(fromApi(this.contactUsApi.lookupContactUsInquiries(key)));
    }

    public final Single<Resource<IssueResponse>> getContactUsConfig(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prepare(fromApi(this.contactUsApi.lookupDescription(key)));
    }

    public final Single<Resource<LookUpContactUsResponse>> getContactUs(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prepare(fromApi(this.contactUsApi.lookupContactUs(key)));
    }

    public final Single<Resource<PaymentProvider>> getPaymentProviders() {
        return prepare(fromApi(this.contactUsApi.getPaymentProviders()));
    }

    public final Single<Resource<Country>> getCountries() {
        // Despite the plural name, this returns the one selected Country from
        // countryDao.getSelected(), not a list.
        return prepare(fromDao(this.countryDao.getSelected()));
    }

    public final Single<Resource> submitContactUs(ContactUsFormData contactUsRequest, String captchaToken) {
        Intrinsics.checkNotNullParameter(contactUsRequest, "contactUsRequest");
        Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
        // The post is built inside flatMap so that it waits for the selected language; if that
        // lookup fails, no post is made.
        Single h = this.languageDao.getSelectedLanguageAsync().flatMap(language -> submitContactUs$lambda$0(this, captchaToken, contactUsRequest, language));
        Intrinsics.checkNotNullExpressionValue(h, "languageDao\n        .get…              )\n        }");
        return prepare(fromApi(h));
    }

    private static final SingleSource submitContactUs$lambda$0(ContactUsRepository this$0, String captchaToken, ContactUsFormData contactUsRequest, Language language) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(captchaToken, "$captchaToken");
        Intrinsics.checkNotNullParameter(contactUsRequest, "$contactUsRequest");
        // The country id sent with the form comes from the selected Language, not from countryDao.
        return this$0.contactUsApi.postContactUs(new ContactUsRequest(captchaToken, language.getId(), language.getCountryId(), contactUsRequest));
    }
}
