/*
 * Validates LaunchAppAndBookDeepLinkModel and ExternalBookingValidationFactory.EmptyObject for
 * RAVE. The constructor lists both supported classes and registers the instance. validateAs then
 * checks the object's type and dispatches to the method for that class, which throws
 * InvalidModelException when a rule fails.
 */
package com.zalveren.riderv2.root;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;

import java.util.List;

public final class ExternalBookingValidationFactory_Generated_Validator extends BaseValidator {

    ExternalBookingValidationFactory_Generated_Validator() {
        addSupportedClass(ExternalBookingValidationFactory.EmptyObject.class);
        addSupportedClass(LaunchAppAndBookDeepLinkModel.class);
        registerSelf();
    }

    /**
     * Only fetches the context; with no fields, nothing here can fail.
     */
    private void validateEmptyObject(final ExternalBookingValidationFactory.EmptyObject object) {
        BaseValidator.getValidationContext(ExternalBookingValidationFactory.EmptyObject.class);
    }

    private void validateLaunchAppAndBookDeepLinkModel(final LaunchAppAndBookDeepLinkModel object) throws InvalidModelException {
        final ValidationContext context = BaseValidator.getValidationContext(LaunchAppAndBookDeepLinkModel.class);
        context.setValidatedItemName("getEstimateId()");
        // The true argument marks the estimate id as nullable, so a null value passes. Errors
        // merged from this check are thrown together below.
        final List errors = mergeErrors(null, BaseValidator.checkNullable(object.getEstimateId(), true, context));
        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    @Override
    protected void validateAs(final Object o, final Class clazz) throws InvalidModelException {
        // Rejects a mismatched pair before dispatch: for example, a String passed with
        // LaunchAppAndBookDeepLinkModel.class throws IllegalArgumentException rather than
        // InvalidModelException.
        if (!clazz.isInstance(o)) {
            throw new IllegalArgumentException(o.getClass().getCanonicalName() + "is not of type" + clazz.getCanonicalName());
        }
        if (clazz.equals(ExternalBookingValidationFactory.EmptyObject.class)) {
            validateEmptyObject((ExternalBookingValidationFactory.EmptyObject)o);
            return;
        }
        if (clazz.equals(LaunchAppAndBookDeepLinkModel.class)) {
            validateLaunchAppAndBookDeepLinkModel((LaunchAppAndBookDeepLinkModel)o);
            return;
        }
        // Reached only when the object matches the class but the class is neither of the two
        // listed in the constructor.
        throw new IllegalArgumentException(o.getClass().getCanonicalName() + " is not supported by validator " + ExternalBookingValidationFactory_Generated_Validator.class.getCanonicalName());
    }

}
