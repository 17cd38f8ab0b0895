/*
 * Static helpers that validate SDXP telegram fields and collect failures as text errors in an
 * SdxpValidationResult. Each public check takes a field name, the value and the running result. It
 * appends errors of the form field:code through addToValidationResult and returns the result, so
 * callers chain checks by reassigning result after each call. The result is created lazily, so a
 * chain started with null stays null until some check fails. Nested structures are validated by
 * calling their SdxpValidationInterface.validate and merging their errors. validateWithVersion
 * picks a domain's major version from the version infos sent with the telegram before running a
 * version-dependent check.
 */
package com.obtedor.socif.sdxp.validation;

import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

public class SdxpValidationHelper {

    /**
     * Separates the field name from the error text in every error string built by
     * addToValidationResultExt, e.g. checkRequired on field "id" yields "id:required".
     */
    public static final String K_V_DELIMITER = ":";

    // Key_Strings to represent validation errors in SdxpValidationResult
    private static final String REQUIRED = "required";
    private static final String PROHIBITED = "prohibited";
    private static final String OUT_OF_RANGE = "out_of_range";
    private static final String STRING_TOO_LONG = "too_long";
    private static final String STRING_UNEXPECTED = "unexpected_value";
    private static final String FIELD_EMPTY = "has_empty";
    private static final String FIELD_NULL = "has_null";
    private static final String KEY_EMPTY = "key_empty";
    private static final String KEY_NULL = "key_null";
    private static final String INVALID_VERSION_INFOS = "invalid_version_infos";
    private static final String VAL_NULL = "value_null";

    /**
     * Matches the whole event time yyMMdd_HHmmss.SSS. It accepts a two-digit year, month 01–12,
     * and day 01–31 with no check against the month's length. The time part is hour 00–23 and
     * minute and second 00–59, then a dot and exactly three millisecond digits, with an underscore
     * between date and time.
     */
    private static final String EVENT_TIME_REGEX = "\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\_([0-1][0-9]|2[0-3])([0-5][0-9])([0-5][0-9])\\.\\d{3}";

    /**
     * Compiled once and shared by all calls of checkEventTimestamp; matches() there requires the
     * entire string to fit, not just a prefix.
     */
    private static Pattern eventTimePattern = Pattern.compile(EVENT_TIME_REGEX);

    /**
     * Looks up the version of the given domain and passes its major number to
     * the validate function.
     * 
     * @param domainName
     *            domain whose version is looked up
     * @param standard
     *            true to use the standard version, false to use the project
     *            version
     * @param socVersionInfos
     *            versions sent with the telegram
     * @param result
     *            in this validation result the errors are appended
     * @param validateFunction
     *            called with the major version and the result
     * @return the validation result
     */
    public static SdxpValidationResult validateWithVersion(String domainName, boolean standard,
            Set<SdxpVersionInfoStructure> socVersionInfos, SdxpValidationResult result,
            BiFunction<Integer, SdxpValidationResult, SdxpValidationResult> validateFunction) {

        // A missing domain name is a caller error, so it throws instead of being reported as a
        // validation error.
        if (domainName == null || domainName.isEmpty())
            throw new IllegalArgumentException("domainName must not be null or empty");

        // Without any version infos the validate function is never called; only an
        // invalid_version_infos error tagged (standard) or (project) is added.
        if (socVersionInfos == null || socVersionInfos.isEmpty()) {
            return addToValidationResult(
                    INVALID_VERSION_INFOS + " version infos missing completely "
                            + (standard ? "(standard)" : "(project)"),
                    result);
        }

        // Only the first entry in the set's iteration order whose domain equals domainName is
        // used, since every branch inside the match returns. If no entry matches, the result is
        // returned unchanged and the validate function is not run.
        for (SdxpVersionInfoStructure versionInfo : socVersionInfos) {
            if (domainName.equals(versionInfo.getDomain())) {
                String versionString = standard ? versionInfo.getStandardVersion()
                        : versionInfo.getProjectVersion();
                // An entry with a null or empty version string for the chosen kind skips
                // validation and returns the result unchanged at the return below.
                if (versionString != null && !versionString.isEmpty()) {
                    try {
                        // The major number is the text before the first dot: "3.1.0" gives
                        // substring(0, 1) = "3", and the function receives 3 together with the
                        // current result.
                        return validateFunction.apply(
                                Integer.parseInt(versionString.substring(0, versionString.indexOf("."))),
                                result);
                    } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                        // A version without a dot makes indexOf return -1, so substring(0, -1)
                        // throws StringIndexOutOfBoundsException. A non-numeric major such as
                        // "x.2" throws NumberFormatException. Both become an invalid_version_infos
                        // error instead of running the check.
                        return addToValidationResult(
                                INVALID_VERSION_INFOS + " version of domain " + domainName
                                        + " is not parseable "
                                        + (standard ? "(standard)" : "(project)"),
                                result);
                    }
                }
                return result;
            }
        }
        return result;
    }

    /**
     * use this function to validate your whole telegram object
     */
    public static SdxpValidationResult validate(SdxpTelegram telObj, Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The telegram validates itself with the version infos. A non-null result is then tagged
        // with the telegram's function, and a null result is returned as is.
        SdxpValidationResult result = telObj.validate(socVersionInfos);
        if (result != null) {
            result.setTelFunc(telObj.getFunction());
        }
        return result;
    }

    /**
     * Appends one error string, creating the result on first use; a null error leaves the result,
     * possibly null, unchanged. All checks add errors through the two addToValidationResult
     * overloads, which is why callers must keep the returned reference.
     */
    private static SdxpValidationResult addToValidationResult(String error,
            SdxpValidationResult validationResult) {
        if (error != null) {
            if (validationResult == null) {
                validationResult = new SdxpValidationResult();
            }
            validationResult.addError(error);
        }
        return validationResult;
    }

    /**
     * Merges all errors of a nested result via addErrorList. A null nested result adds nothing and
     * creates no result.
     */
    private static SdxpValidationResult addToValidationResult(SdxpValidationResult errorsToAdd,
            SdxpValidationResult validationResult) {
        if (errorsToAdd != null) {
            if (validationResult == null) {
                validationResult = new SdxpValidationResult();
            }
            validationResult.addErrorList(errorsToAdd);
        }
        return validationResult;
    }

    /**
     * Builds the error text field + ":" + errValue, e.g. ("count", "5 out_of_range") becomes
     * "count:5 out_of_range".
     */
    private static SdxpValidationResult addToValidationResultExt(String field, String errValue,
            SdxpValidationResult result) {
        StringBuilder sb = new StringBuilder(field);
        sb.append(K_V_DELIMITER).append(errValue);
        return addToValidationResult(sb.toString(), result);
    }

    /**
     * Adds "field:required" only when the value is null; empty strings or collections pass here
     * and are handled by the callers' own checks.
     */
    private static SdxpValidationResult checkRequired(String field, Object toCheck,
            SdxpValidationResult result) {
        if (toCheck == null) {
            result = addToValidationResultExt(field, REQUIRED, result);
        }
        return result;
    }
    
    /**
     * Inverse of checkRequired: any non-null value, even an empty string, yields
     * "field:prohibited".
     */
    public static SdxpValidationResult checkProhibited(String field, Object toCheck,
            SdxpValidationResult result) {
        if (toCheck != null) {
            result = addToValidationResultExt(field, PROHIBITED, result);
        }
        return result;
    }

    /**
     * Bounds are inclusive, e.g. 15 with range 0–10 gives "field:15 out_of_range". A required null
     * gives only the required error because the range test skips null, and an optional null passes
     * with no error.
     */
    private static SdxpValidationResult checkInteger(String field, Integer toCheck, int minVal,
            int maxVal, SdxpValidationResult result, boolean required) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && (toCheck < minVal || toCheck > maxVal)) {
            StringBuilder sb = new StringBuilder();
            sb.append(toCheck).append(" ").append(OUT_OF_RANGE);
            result = addToValidationResultExt(field, sb.toString(), result);
        }
        return result;
    }

    /**
     * Same logic as checkInteger for long values, with inclusive bounds and the value itself
     * written into the out_of_range error.
     */
    private static SdxpValidationResult checkLong(String field, Long toCheck, long minVal,
            long maxVal, SdxpValidationResult result, boolean required) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && (toCheck < minVal || toCheck > maxVal)) {
            StringBuilder sb = new StringBuilder();
            sb.append(toCheck).append(" ").append(OUT_OF_RANGE);
            result = addToValidationResultExt(field, sb.toString(), result);
        }
        return result;
    }

    /**
     * Runs the blank check first, then the length check; a maxLength below 0 disables the length
     * limit. A value that is both blank and too long gets two errors, e.g. "   " with maxLength 2
     * yields "field:'   '" and "field:too_long".
     */
    private static SdxpValidationResult checkString(String field, String toCheck, int maxLength,
            SdxpValidationResult result, boolean required) {
        result = checkString(field, toCheck, result, required);
        if (toCheck != null && maxLength > -1) {
            if (toCheck.length() > maxLength) {
                result = addToValidationResultExt(field, STRING_TOO_LONG, result);
            }
        }

        return result;
    }

    /**
     * A non-null string that is empty or only whitespace is reported as the field followed by the
     * quoted value, e.g. "name:' '", with no code word. A null value is only an error when
     * required.
     */
    private static SdxpValidationResult checkString(String field, String toCheck,
            SdxpValidationResult result, boolean required) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }
        if (toCheck != null) {
            if (toCheck.trim().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("'").append(toCheck).append("'");
                result = addToValidationResultExt(field, sb.toString(), result);
            }
        }
        return result;
    }

    /**
     * Like checkString with maxLength, but empty and whitespace-only strings are accepted; only
     * null (if required) and excess length are reported.
     */
    private static SdxpValidationResult checkStringEmptyAllowed(String field, String toCheck,
            int maxLength, SdxpValidationResult result, boolean required) {
        result = checkStringEmptyAllowed(field, toCheck, result, required);
        if (toCheck != null && maxLength > -1) {
            if (toCheck.length() > maxLength) {
                result = addToValidationResultExt(field, STRING_TOO_LONG, result);
            }
        }
        return result;
    }

    /**
     * Only the required null check applies, so any non-null string passes, however blank.
     */
    private static SdxpValidationResult checkStringEmptyAllowed(String field, String toCheck,
            SdxpValidationResult result, boolean required) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }
        return result;
    }

    /**
     * A null element adds "field:has_null" and skips the blank test, and a blank element adds
     * "field:has_empty". One error is added per bad element, so two null entries give two
     * identical errors. An empty list passes even when required, since checkRequired only rejects
     * null.
     */
    private static SdxpValidationResult checkStringList(String field, List<String> toCheck,
            SdxpValidationResult result, boolean required) {

        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && !toCheck.isEmpty()) {
            for (String entry : toCheck) {
                if (entry == null) {
                    result = addToValidationResultExt(field, FIELD_NULL, result);
                    continue;
                }
                if (entry.trim().isEmpty()) {
                    result = addToValidationResultExt(field, FIELD_EMPTY, result);
                }
            }
        }

        return result;
    }

    /**
     * Same element checks as checkStringList applied to a set; errors follow the set's iteration
     * order.
     */
    private static SdxpValidationResult checkStringSet(String field, Set<String> toCheck,
            SdxpValidationResult result, boolean required) {

        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && !toCheck.isEmpty()) {
            for (String entry : toCheck) {
                if (entry == null) {
                    result = addToValidationResultExt(field, FIELD_NULL, result);
                    continue;
                }
                if (entry.trim().isEmpty()) {
                    result = addToValidationResultExt(field, FIELD_EMPTY, result);
                }
            }
        }

        return result;
    }

    /**
     * Shortcut for a strict, non-weak structure check.
     */
    private static SdxpValidationResult checkStruct(String field, SdxpValidationInterface toCheck,
            SdxpValidationResult result, boolean required,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        return checkStruct(field, toCheck, result, required, false, socVersionInfos);
    }

    /**
     * The nested structure validates itself through SdxpValidationInterface.validate, and its
     * errors are merged into result. With weakCheck true, a structure that keeps the interface's
     * default implementation throws IllegalArgumentException instead of returning errors.
     */
    private static SdxpValidationResult checkStruct(String field, SdxpValidationInterface toCheck,
            SdxpValidationResult result, boolean required, boolean weakCheck,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }
        if (toCheck != null) {
            SdxpValidationResult structErrors = toCheck.validate(weakCheck, socVersionInfos);
            result = addToValidationResult(structErrors, result);
        }
        return result;
    }

    /**
     * A null element adds "field:has_null". Each other element is validated strictly and as
     * optional, since it is already known to be non-null. Errors from all elements are merged into
     * the same result in list order.
     */
    private static SdxpValidationResult checkStructList(String field,
            List<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            boolean required, Set<SdxpVersionInfoStructure> socVersionInfos) {

        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && !toCheck.isEmpty()) {
            for (SdxpValidationInterface struct : toCheck) {
                if (struct == null) {
                    result = addToValidationResultExt(field, FIELD_NULL, result);
                    continue;
                }
                result = checkStruct(field, struct, result, false, socVersionInfos);
            }
        }

        return result;
    }

    /**
     * Same as checkStructList for a set of structures; elements are visited in the set's iteration
     * order.
     */
    private static SdxpValidationResult checkStructSet(String field,
            Set<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            boolean required, Set<SdxpVersionInfoStructure> socVersionInfos) {

        if (required) {
            result = checkRequired(field, toCheck, result);
        }

        if (toCheck != null && !toCheck.isEmpty()) {
            for (SdxpValidationInterface struct : toCheck) {
                if (struct == null) {
                    result = addToValidationResultExt(field, FIELD_NULL, result);
                    continue;
                }
                result = checkStruct(field, struct, result, false, socVersionInfos);
            }
        }

        return result;
    }

    /**
     * For each entry a null key gives key_null, otherwise a blank key gives key_empty.
     * Independently, a null value gives value_null, so one entry can add two errors. Values are
     * not inspected beyond null.
     */
    private static SdxpValidationResult checkMap(String field, Map<String, ? extends Object> toCheck,
            SdxpValidationResult result, boolean required) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }
        if (toCheck != null && !toCheck.isEmpty()) {
            for (Map.Entry<String, ? extends Object>entry : toCheck.entrySet()) {
                if (entry.getKey() == null) {
                    result = addToValidationResultExt(field, KEY_NULL, result);
                } else if (entry.getKey().trim().isEmpty()) {
                    result = addToValidationResultExt(field, KEY_EMPTY, result);
                }
                if (entry.getValue() == null) {
                    result = addToValidationResultExt(field, VAL_NULL, result);
                }
            }
        }
        return result;
    }

    /**
     * Applies the same key and value checks as the other checkMap, and each non-null value must
     * also equal one of allowedValues, otherwise "field:unexpected_value" is added. A null or
     * empty allowedValues array accepts any non-null value. The public checkOptionalMap with
     * allowedValues reaches this overload by passing the array explicitly.
     */
    private static SdxpValidationResult checkMap(String field, Map<String, String> toCheck,
            SdxpValidationResult result, boolean required, String... allowedValues) {
        if (required) {
            result = checkRequired(field, toCheck, result);
        }
        if (toCheck != null && !toCheck.isEmpty()) {
            for (Map.Entry<String, String> entry : toCheck.entrySet()) {
                if (entry.getKey() == null) {
                    result = addToValidationResultExt(field, KEY_NULL, result);
                } else if (entry.getKey().trim().isEmpty()) {
                    result = addToValidationResultExt(field, KEY_EMPTY, result);
                }
                if (entry.getValue() == null) {
                    result = addToValidationResultExt(field, VAL_NULL, result);
                } else {
                    if (allowedValues != null && allowedValues.length > 0) {
                        if(!Arrays.asList(allowedValues).contains(entry.getValue())){
                            result = addToValidationResultExt(field, STRING_UNEXPECTED, result);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Required variant: null adds "field:required", and a present value outside [minVal, maxVal]
     * adds an out_of_range error.
     */
    public static SdxpValidationResult checkRequiredInteger(String field, Integer toCheck,
            int minVal, int maxVal, SdxpValidationResult result) {
        result = checkInteger(field, toCheck, minVal, maxVal, result, true);
        return result;
    }

    /**
     * Optional variant: null passes and only a present value's range is checked.
     */
    public static SdxpValidationResult checkOptionalInteger(String field, Integer toCheck,
            int minVal, int maxVal, SdxpValidationResult result) {
        result = checkInteger(field, toCheck, minVal, maxVal, result, false);
        return result;
    }

    /**
     * At least one of the two values must be present. If both are null, a single combined error
     * such as "a||b:required" is added and the range checks are skipped. Otherwise each present
     * value is range-checked on its own and a null one passes.
     */
    public static SdxpValidationResult checkOneOfTwoRequiredInteger(String field1, Integer toCheck1,
            int minVal1, int maxVal1, String field2, Integer toCheck2, int minVal2, int maxVal2,
            SdxpValidationResult result) {

        if(toCheck1 == null && toCheck2 == null){
            StringBuilder sb = new StringBuilder();
            sb.append(field1).append("||").append(field2).append(K_V_DELIMITER).append(REQUIRED);
            result = addToValidationResult(sb.toString(), result);
            return result;
        }

        result = checkInteger(field1, toCheck1, minVal1, maxVal1, result, false);
        result = checkInteger(field2, toCheck2, minVal2, maxVal2, result, false);
        return result;
    }

    public static SdxpValidationResult checkRequiredLong(String field, Long toCheck, long minVal,
            long maxVal, SdxpValidationResult result) {
        result = checkLong(field, toCheck, minVal, maxVal, result, true);
        return result;
    }

    public static SdxpValidationResult checkOptionalLong(String field, Long toCheck, long minVal,
            long maxVal, SdxpValidationResult result) {
        result = checkLong(field, toCheck, minVal, maxVal, result, false);
        return result;
    }

    /**
     * Null adds "field:required"; a blank string adds the quoted-value error; there is no length
     * limit.
     */
    public static SdxpValidationResult checkRequiredString(String field, String toCheck,
            SdxpValidationResult result) {
        result = checkString(field, toCheck, result, true);
        return result;
    }

    public static SdxpValidationResult checkRequiredString(String field, String toCheck,
            int maxLength, SdxpValidationResult result) {
        result = checkString(field, toCheck, maxLength, result, true);
        return result;
    }

    /**
     * Empty strings are accepted; only null and a length above maxLength are errors.
     */
    public static SdxpValidationResult checkRequiredStringEmptyAllowed(String field, String toCheck,
            int maxLength, SdxpValidationResult result) {
        result = checkStringEmptyAllowed(field, toCheck, maxLength, result, true);
        return result;
    }

    public static SdxpValidationResult checkRequiredStringEmptyAllowed(String field, String toCheck,
            SdxpValidationResult result) {
        result = checkStringEmptyAllowed(field, toCheck, result, true);
        return result;
    }

    /**
     * The timestamp is always required, so null adds "field:required" and ends the check. A blank
     * value and a value not matching the yyMMdd_HHmmss.SSS pattern both produce the same text, the
     * field followed by the quoted value, e.g. "ts:'abc'".
     */
    public static SdxpValidationResult checkEventTimestamp(String field, String toCheck, SdxpValidationResult result) {
        
        result = checkRequired(field, toCheck, result);
        
        if (toCheck == null) {
            return result;
        }
        
        if (toCheck.trim().isEmpty() ){
            StringBuilder sb = new StringBuilder();
            sb.append(field)
                    .append(K_V_DELIMITER)
                    .append("'").append(toCheck).append("'");
            result = addToValidationResult(sb.toString(), result);
        } else if(!eventTimePattern.matcher(toCheck).matches()){
            StringBuilder sb = new StringBuilder();
            sb.append(field)
                    .append(K_V_DELIMITER)
                    .append("'").append(toCheck).append("'");
            result = addToValidationResult(sb.toString(), result);
        }
        
        return result;
    }
    
    /**
     * Optional: null passes, but a present blank string is still reported.
     */
    public static SdxpValidationResult checkOptionalString(String field, String toCheck,
            SdxpValidationResult result) {
        result = checkString(field, toCheck, result, false);
        return result;
    }

    public static SdxpValidationResult checkOptionalString(String field, String toCheck,
            int maxLength, SdxpValidationResult result) {
        result = checkString(field, toCheck, maxLength, result, false);
        return result;
    }

    public static SdxpValidationResult checkOptionalStringEmptyAllowed(String field, String toCheck,
            SdxpValidationResult result) {
        result = checkStringEmptyAllowed(field, toCheck, result, false);
        return result;
    }

    public static SdxpValidationResult checkOptionalStringEmptyAllowed(String field, String toCheck,
            int maxLength, SdxpValidationResult result) {
        result = checkStringEmptyAllowed(field, toCheck, maxLength, result, false);
        return result;
    }

    /**
     * Only presence is checked: null adds "field:required".
     */
    public static SdxpValidationResult checkRequiredBoolean(String field, Boolean toCheck,
            SdxpValidationResult result) {
        result = checkRequired(field, toCheck, result);
        return result;
    }

    public static SdxpValidationResult checkOptionalBoolean(String field, Boolean toCheck,
            SdxpValidationResult result) {
        // can not really validate at current time
        return result;
    }

    public static SdxpValidationResult checkRequiredStringList(String field, List<String> toCheck,
            SdxpValidationResult result) {
        result = checkStringList(field, toCheck, result, true);
        return result;
    }

    /**
     * Same as checkOptionalStringList but produces error if field is null
     */
    public static SdxpValidationResult checkNotNullStringList(String field, List<String> toCheck,
            SdxpValidationResult result) {
        // Performs the same checks as checkRequiredStringList: a null list adds required, and null
        // or blank elements are reported.
        result = checkStringList(field, toCheck, result, true);
        return result;
    }

    /**
     * A null list passes; elements are still checked when the list is present.
     */
    public static SdxpValidationResult checkOptionalStringList(String field, List<String> toCheck,
            SdxpValidationResult result) {
        result = checkStringList(field, toCheck, result, false);
        return result;
    }

    public static SdxpValidationResult checkRequiredStringSet(String field, Set<String> toCheck,
            SdxpValidationResult result) {
        result = checkStringSet(field, toCheck, result, true);
        return result;
    }

    public static SdxpValidationResult checkOptionalStringSet(String field, Set<String> toCheck,
            SdxpValidationResult result) {
        result = checkStringSet(field, toCheck, result, false);
        return result;
    }

    /**
     * Strict check of a required structure: null adds "field:required", otherwise the structure's
     * own errors are merged.
     */
    public static SdxpValidationResult checkRequiredStruct(String field,
            SdxpValidationInterface toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        return checkRequiredStruct(field, toCheck, result, false, socVersionInfos);
    }

    /**
     * With weakCheck true the structure must implement its own weak validation, as the interface
     * default throws.
     */
    public static SdxpValidationResult checkRequiredStruct(String field,
            SdxpValidationInterface toCheck, SdxpValidationResult result, boolean weakCheck,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStruct(field, toCheck, result, true, weakCheck, socVersionInfos);
        return result;
    }

    /**
     * Strict check of an optional structure: null passes, otherwise its errors are merged.
     */
    public static SdxpValidationResult checkOptionalStruct(String field,
            SdxpValidationInterface toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        return checkOptionalStruct(field, toCheck, result, false, socVersionInfos);
    }

    public static SdxpValidationResult checkOptionalStruct(String field,
            SdxpValidationInterface toCheck, SdxpValidationResult result, boolean weakCheck,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStruct(field, toCheck, result, false, weakCheck, socVersionInfos);
        return result;
    }

    /**
     * A null list adds required and an empty list passes; null elements and each element's own
     * errors are reported.
     */
    public static SdxpValidationResult checkRequiredStructList(String field,
            List<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStructList(field, toCheck, result, true, socVersionInfos);
        return result;
    }

    public static SdxpValidationResult checkOptionalStructList(String field,
            List<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStructList(field, toCheck, result, false, socVersionInfos);
        return result;
    }

    /**
     * Set variant of checkRequiredStructList with the same null and element handling.
     */
    public static SdxpValidationResult checkRequiredStructSet(String field,
            Set<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStructSet(field, toCheck, result, true, socVersionInfos);
        return result;
    }

    public static SdxpValidationResult checkOptionalStructSet(String field,
            Set<? extends SdxpValidationInterface> toCheck, SdxpValidationResult result,
            Set<SdxpVersionInfoStructure> socVersionInfos) {
        result = checkStructSet(field, toCheck, result, false, socVersionInfos);
        return result;
    }

    /**
     * A null map adds required and an empty map passes; otherwise keys and values are checked
     * entry by entry.
     */
    public static SdxpValidationResult checkRequiredMap(String field,
            Map<String, ? extends Object> toCheck, SdxpValidationResult result) {
        result = checkMap(field, toCheck, result, true);
        return result;
    }

    public static SdxpValidationResult checkOptionalMap(String field,
            Map<String, ? extends Object> toCheck, SdxpValidationResult result) {
        result = checkMap(field, toCheck, result, false);
        return result;
    }

    /**
     * Optional string map whose non-null values must be among allowedValues when any are given.
     */
    public static SdxpValidationResult checkOptionalMap(String field, Map<String, String> toCheck,
            SdxpValidationResult result, String... allowedValues) {
        result = checkMap(field, toCheck, result, false, allowedValues);
        return result;
    }
}
