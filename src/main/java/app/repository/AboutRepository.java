/*
 * Loads the about-us lookup through the lookup API in one of two ways: as the raw content by
 * front-end key, or as only the about-us part chosen by language and key. Each result is wrapped
 * as a Resource and given the base class schedulers.
 */
package app.repository;

import base.BaseRepository;
import resource.Resource;
import app.model.AboutUs;
import network.model.AboutUsContent;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import network.LookupApi;

public final class AboutRepository extends BaseRepository {
    private final LookupApi aboutApi;

    public AboutRepository(LookupApi aboutApi) {
        Intrinsics.checkNotNullParameter(aboutApi, "aboutApi");
        this.aboutApi = aboutApi;
    }

    public final Single<Resource<AboutUsContent>> getAboutContent(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return addSchedulers(toResource(aboutApi.getLookupByFrontEndKey(key)));
    }

    public final Single<Resource<AboutUs>> getAboutLookup(String key, String defaultLanguageId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultLanguageId, "defaultLanguageId");
        Single javaClass = toResource(aboutApi.getLookupByLanguage(defaultLanguageId, key))
                .map(resource -> toAboutResult(resource));
        Intrinsics.checkNotNullExpressionValue(javaClass, "aboutApi.getLookUpAboutU…hrowable())\n            }");
        return addSchedulers(javaClass);
    }

    /**
     * Only a Success carries data forward, unwrapped to getAboutUs(), or null when the content is
     * null. Every other Resource becomes an EmptyError with a new blank Throwable, so the original
     * error is not passed on.
     */
    private static final Resource toAboutResult(Resource resource) {
        if (resource instanceof Resource.Success) {
            AboutUsContent content = (AboutUsContent) ((Resource.Success) resource).getData();
            return new Resource.Success(content == null ? null : content.getAboutUs());
        }
        return new Resource.Error.EmptyError(new Throwable());
    }
}
