/*
 * Sets a JSON content type on every request. Except for country and user-location calls, it also
 * appends the selected language's id and country id as query parameters. The language comes from
 * LanguageDao and is awaited on the calling thread.
 */
package network;

import app.dao.LanguageDao;
import app.model.Language;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInterceptor implements Interceptor {
    private final LanguageDao languageDao;

    public LanguageInterceptor(final LanguageDao languageDao) {
        Intrinsics.checkNotNullParameter(languageDao, "languageDao");
        this.languageDao = languageDao;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder()
                .header("Content-Type", "application/json")
                .method(request.method(), request.body());
        Response response;
        // country lookups and the user location call are sent without language and country parameters
        if (Intrinsics.areEqual(request.url()
                .pathSegments()
                .get(0), "country") || (Intrinsics.areEqual(request.url()
                .pathSegments()
                .get(0), "user") && Intrinsics.areEqual(request.url()
                .pathSegments()
                .get(1), "location"))) {
            // For example, a path starting country/ or user/location goes out with only the
            // content type set, while product/ gets language_id and country_id appended from the
            // selected language.
            response = chain.proceed(builder.build());
        } else {
            try {
                // Any failure here, including a missing selected language, ends the call with an
                // exception instead of sending the request without the parameters.
                final Language language = this.languageDao.getSelectedLanguageAsync().blockingGet();
                builder.url(request.url()
                        .newBuilder()
                        .addQueryParameter("language_id", language.getId())
                            .addQueryParameter("country_id", language.getCountryId())
                        .build());
            } catch (Exception x) {
                // The wrapping Exception is not an IOException, so code that catches only
                // IOException from the call will not catch it.
                throw rethrow(new Exception(x));
            }
            response = chain.proceed(builder.build());
        }
        return response;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the checked exception passes unchecked; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
