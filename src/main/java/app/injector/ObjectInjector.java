package app.injector;

import app.di2.AppComponent;
import app.viewmodel.AboutUsViewModel;
import app.viewmodel.CheckoutViewModel;
import app.viewmodel.CountryViewModel;
import app.viewmodel.ChangeCountryViewModel;
import app.viewmodel.ChangeLanguageViewModel;
import app.viewmodel.CountryViewModel4;
import app.viewmodel.DenominationViewModel;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.PageViewModel;
import app.viewmodel.PointsViewModel;
import app.viewmodel.PaymentViewModel2;
import app.viewmodel.PaymentViewModel3;
import app.viewmodel.RegistrationViewModel;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.SignInViewModel;
import app.viewmodel.SupportViewModel;

/**
 * Sets fields on view models the caller already created. Numbered types such as PaymentViewModel2
 * or PaymentViewModel3 are separate classes, and each has its own method. A type without a method
 * here gets no fields from this injector, so adding a view model means adding a method both here
 * and in the implementation.
 */
public interface ObjectInjector {
    void injectCheckoutViewModel(CheckoutViewModel parameter);

    void injectPointsViewModel(PointsViewModel parameter);

    void injectAboutUsViewModel(AboutUsViewModel parameter);

    void injectCountryViewModel(CountryViewModel parameter);

    void injectSettingsViewModel(SettingsViewModel parameter);

    void injectDenominationViewModel(DenominationViewModel parameter);

    void injectRegistrationViewModel(RegistrationViewModel parameter);

    void injectChangeCountryViewModel(ChangeCountryViewModel parameter);

    void injectSignInViewModel(SignInViewModel parameter);

    void injectSupportViewModel(SupportViewModel parameter);

    void injectPaymentViewModel3(PaymentViewModel3 parameter);

    void injectCountryViewModel4(CountryViewModel4 parameter);

    void injectPageViewModel(PageViewModel parameter);

    void injectForgotPasswordViewModel(ForgotPasswordViewModel parameter);

    void injectContactUsViewModel(app.viewmodel.ContactUsViewModel parameter);

    void injectChangeLanguageViewModel(ChangeLanguageViewModel parameter);

    void injectPaymentViewModel2(PaymentViewModel2 parameter);

    void injectMainViewModel(MainViewModel parameter);

    /**
     * Binds an injector to one app component. Every inject call on the result draws its values
     * from that component.
     */
    interface Factory {
        ObjectInjector create(AppComponent appComponent);
    }
}
