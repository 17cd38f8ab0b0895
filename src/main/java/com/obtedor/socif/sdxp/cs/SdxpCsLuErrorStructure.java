/*
 * Holds optional error flags together with a free-form map of named project errors, and is read
 * from and written to JSON through Jackson using the short keys in the constants. Each flag is a
 * nullable Boolean, so it can be absent, false or true, and absent flags are left out of the JSON
 * output. The project error map is created lazily by addProjectError and read through
 * null-tolerant helpers, so callers never have to check it for null themselves. validate passes
 * every field to the shared validation helper in a fixed order, threading one result object
 * through all calls, and equals and hashCode both cover all eighteen fields.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Unknown JSON properties are skipped on reading, so a message that carries keys this class does
 * not declare still deserializes instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLuErrorStructure
    implements SdxpValidationInterface, Serializable
{
  /**
   * Fixed serial version: Java serialization accepts stored instances as long as this value stays
   * the same, so it has to change when the field layout changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each key below is both the JSON property name of its field and the name handed to the
   * validation helper for that field, so renaming a constant changes the wire format and the
   * validated name together.
   */
  private static final String CONTOUR_ERROR_FRONT = "frontErr"; // optional
  private static final String CONTOUR_ERROR_BACK = "backErr"; // optional
  private static final String CONTOUR_ERROR_LEFT = "leftErr"; // optional
  private static final String CONTOUR_ERROR_RIGHT = "rightErr"; // optional
  private static final String LENGTH_ERROR = "lengthErr"; // optional
  private static final String WIDTH_ERROR = "widthErr"; // optional
  private static final String HEIGHT_ERROR = "heightErr"; // optional
  private static final String FOOT_BOARD_ERROR = "footBoardErr"; // optional
  private static final String FOOT_FREE_SPACE_ERROR = "footFreeSpaceErr"; // optional
  private static final String FOOT_BLOCK_ERROR = "footBlockErr"; // optional
  private static final String WEIGHT_ERROR = "weightErr"; // optional
  private static final String FILLING_ERROR = "fillingErr"; // optional
  private static final String BARCODE_MISMATCH = "barcodeMismatch"; // optional
  private static final String MULTI_BARCODE_READ_ERROR = "multiBarcodeReadErr"; // optional
  private static final String DUPLICATE_LU_IDENTIFIER_ERROR = "duplicateLuIdErr"; // optional
  private static final String MANUAL_ERROR = "manualErr"; // optional
  private static final String DATA_ERROR = "dataErr"; // optional
  private static final String PROJECT_ERRORS = "prjErrs"; // optional

  /**
   * Flags are Boolean rather than boolean so that a missing value stays null and is distinct from
   * false; NON_NULL then drops null flags when serializing, so only flags that were actually set
   * are written.
   */
  @JsonInclude(Include.NON_NULL)
  @JsonProperty(CONTOUR_ERROR_FRONT)
  private Boolean contourErrorFront;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(CONTOUR_ERROR_BACK)
  private Boolean contourErrorBack;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(CONTOUR_ERROR_LEFT)
  private Boolean contourErrorLeft;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(CONTOUR_ERROR_RIGHT)
  private Boolean contourErrorRight;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(LENGTH_ERROR)
  private Boolean lengthError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(WIDTH_ERROR)
  private Boolean widthError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(HEIGHT_ERROR)
  private Boolean heightError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(FOOT_BOARD_ERROR)
  private Boolean footBoardError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(FOOT_FREE_SPACE_ERROR)
  private Boolean footFreeSpaceError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(FOOT_BLOCK_ERROR)
  private Boolean footBlockError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(WEIGHT_ERROR)
  private Boolean weightError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(FILLING_ERROR)
  private Boolean fillingError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(BARCODE_MISMATCH)
  private Boolean barcodeMismatch;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(MULTI_BARCODE_READ_ERROR)
  private Boolean multiBarcodeReadError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(DUPLICATE_LU_IDENTIFIER_ERROR)
  private Boolean duplicateLuIdentifierError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(MANUAL_ERROR)
  private Boolean manualError;

  @JsonInclude(Include.NON_NULL)
  @JsonProperty(DATA_ERROR)
  private Boolean dataError;

  /**
   * NON_EMPTY omits the map both when it is null and when it has no entries, so a map emptied
   * through removeProjectError is not written either. Keys are names chosen by the caller, and
   * because the backing map is a HashMap, null keys and null values are accepted.
   */
  @JsonInclude(Include.NON_EMPTY)
  @JsonProperty(PROJECT_ERRORS)
  private Map<String, Boolean> projectErrors;

  /**
   * @return the contourErrorFront
   */
  public Boolean getContourErrorFront()
  {
    return contourErrorFront;
  }

  /**
   * @param contourErrorFront
   *          the contourErrorFront to set
   */
  public void setContourErrorFront(Boolean contourErrorFront)
  {
    this.contourErrorFront = contourErrorFront;
  }

  /**
   * @return the contourErrorBack
   */
  public Boolean getContourErrorBack()
  {
    return contourErrorBack;
  }

  /**
   * @param contourErrorBack
   *          the contourErrorBack to set
   */
  public void setContourErrorBack(Boolean contourErrorBack)
  {
    this.contourErrorBack = contourErrorBack;
  }

  /**
   * @return the contourErrorLeft
   */
  public Boolean getContourErrorLeft()
  {
    return contourErrorLeft;
  }

  /**
   * @param contourErrorLeft
   *          the contourErrorLeft to set
   */
  public void setContourErrorLeft(Boolean contourErrorLeft)
  {
    this.contourErrorLeft = contourErrorLeft;
  }

  /**
   * @return the contourErrorRight
   */
  public Boolean getContourErrorRight()
  {
    return contourErrorRight;
  }

  /**
   * @param contourErrorRight
   *          the contourErrorRight to set
   */
  public void setContourErrorRight(Boolean contourErrorRight)
  {
    this.contourErrorRight = contourErrorRight;
  }

  /**
   * @return the lengthError
   */
  public Boolean getLengthError()
  {
    return lengthError;
  }

  /**
   * @param lengthError
   *          the lengthError to set
   */
  public void setLengthError(Boolean lengthError)
  {
    this.lengthError = lengthError;
  }

  /**
   * @return the widthError
   */
  public Boolean getWidthError()
  {
    return widthError;
  }

  /**
   * @param widthError
   *          the widthError to set
   */
  public void setWidthError(Boolean widthError)
  {
    this.widthError = widthError;
  }

  /**
   * @return the heightError
   */
  public Boolean getHeightError()
  {
    return heightError;
  }

  /**
   * @param heightError
   *          the heightError to set
   */
  public void setHeightError(Boolean heightError)
  {
    this.heightError = heightError;
  }

  /**
   * @return the footBoardError
   */
  public Boolean getFootBoardError()
  {
    return footBoardError;
  }

  /**
   * @param footBoardError
   *          the footBoardError to set
   */
  public void setFootBoardError(Boolean footBoardError)
  {
    this.footBoardError = footBoardError;
  }

  /**
   * @return the footFreeSpaceError
   */
  public Boolean getFootFreeSpaceError()
  {
    return footFreeSpaceError;
  }

  /**
   * @param footFreeSpaceError
   *          the footFreeSpaceError to set
   */
  public void setFootFreeSpaceError(Boolean footFreeSpaceError)
  {
    this.footFreeSpaceError = footFreeSpaceError;
  }

  /**
   * @return the footBlockError
   */
  public Boolean getFootBlockError()
  {
    return footBlockError;
  }

  /**
   * @param footBlockError
   *          the footBlockError to set
   */
  public void setFootBlockError(Boolean footBlockError)
  {
    this.footBlockError = footBlockError;
  }

  /**
   * @return the weightError
   */
  public Boolean getWeightError()
  {
    return weightError;
  }

  /**
   * @param weightError
   *          the weightError to set
   */
  public void setWeightError(Boolean weightError)
  {
    this.weightError = weightError;
  }

  /**
   * @return the fillingError
   */
  public Boolean getFillingError()
  {
    return fillingError;
  }

  /**
   * @param fillingError
   *          the fillingError to set
   */
  public void setFillingError(Boolean fillingError)
  {
    this.fillingError = fillingError;
  }

  /**
   * @return the barcodeMismatch
   */
  public Boolean getBarcodeMismatch()
  {
    return barcodeMismatch;
  }

  /**
   * @param barcodeMismatch
   *          the barcodeMismatch to set
   */
  public void setBarcodeMismatch(Boolean barcodeMismatch)
  {
    this.barcodeMismatch = barcodeMismatch;
  }

  /**
   * @return the multiBarcodeReadError
   */
  public Boolean getMultiBarcodeReadError()
  {
    return multiBarcodeReadError;
  }

  /**
   * @param multiBarcodeReadError
   *          the multiBarcodeReadError to set
   */
  public void setMultiBarcodeReadError(Boolean multiBarcodeReadError)
  {
    this.multiBarcodeReadError = multiBarcodeReadError;
  }

  /**
   * @return the duplicateLuIdentifierError
   */
  public Boolean getDuplicateLuIdentifierError()
  {
    return duplicateLuIdentifierError;
  }

  /**
   * @param duplicateLuIdentifierError
   *          the duplicateLuIdentifierError to set
   */
  public void setDuplicateLuIdentifierError(Boolean duplicateLuIdentifierError)
  {
    this.duplicateLuIdentifierError = duplicateLuIdentifierError;
  }

  /**
   * @return the manualError
   */
  public Boolean getManualError()
  {
    return manualError;
  }

  /**
   * @param manualError
   *          the manualError to set
   */
  public void setManualError(Boolean manualError)
  {
    this.manualError = manualError;
  }

  /**
   * @return the dataError
   */
  public Boolean getDataError()
  {
    return dataError;
  }

  /**
   * @param dataError
   *          the dataError to set
   */
  public void setDataError(Boolean dataError)
  {
    this.dataError = dataError;
  }

  /**
   * @return unmodifiable map of project errors
   */
  public Map<String, Boolean> getProjectErrors()
  {
    // A null field means no map was ever added or set; an empty map is returned instead so callers
    // can iterate without a null check.
    if (projectErrors == null)
    {
      return Collections.emptyMap();
    }
    else
    {
      // This is a read-only view over the stored map, not a copy: entries added or removed later
      // through this object show up in a view taken earlier, but changing the view itself throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(projectErrors);
    }
  }

  /**
   * @param projectErrors
   *          the projectErrors to set
   */
  public void setProjectErrors(Map<String, Boolean> projectErrors)
  {
    // The given map is stored as is, not copied, so later addProjectError and removeProjectError
    // calls change the caller's map, and a map that rejects put or remove makes those calls throw.
    // Passing null returns the object to the state with no map.
    this.projectErrors = projectErrors;
  }

  /**
   * Add an error to the list.
   * 
   * @param key
   *          key of the error
   * @param value
   *          value of the error
   * @return previous value associated with key, or null
   */
  public Boolean addProjectError(String key, Boolean value)
  {
    // The map is only created on first use, so an object that never gets a project error keeps a
    // null field.
    if (projectErrors == null)
    {
      projectErrors = new HashMap<>();
    }
    // put overwrites a duplicate key and returns the old value: adding key x with true and then x
    // with false returns true on the second call and leaves false stored.
    return projectErrors.put(key, value);
  }

  /**
   * Remove an error from the list.
   * 
   * @param key
   *          key of the error
   * @return previous value associated with key, or null
   */
  public Boolean removeProjectError(String key)
  {
    // With no map there is nothing to remove, so null is returned without creating one.
    if (projectErrors == null)
    {
      return null;
    }
    else
    {
      return projectErrors.remove(key);
    }
  }

  /**
   * @param key
   *          key of the error
   * @return if the error is contained in the list
   */
  public boolean containsProjectError(String key)
  {
    if (projectErrors == null)
    {
      return false;
    }
    else
    {
      // containsKey returns true for a key stored with a null value, which getProjectError cannot
      // tell apart from a missing key.
      return projectErrors.containsKey(key);
    }
  }

  /**
   * @param key
   *          key of the error
   * @return the value of the error
   */
  public Boolean getProjectError(String key)
  {
    if (projectErrors == null)
    {
      // This gives null both for a missing key and for a key stored with a null value;
      // containsProjectError tells the two apart.
      return null;
    }
    else
    {
      return projectErrors.get(key);
    }
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos)
  {
    // result starts as null, and each check below receives the current result and returns the one
    // to carry on with, so findings accumulate across all fields; a check whose return value is
    // not assigned back to result loses its outcome.
    SdxpValidationResult result = null;

    // check values and add to result
    result = SdxpValidationHelper.checkOptionalBoolean(CONTOUR_ERROR_FRONT, contourErrorFront, result); // OPTIONAL
    // Every field is checked as optional, so a freshly constructed instance with all fields null
    // goes through the same calls as a fully populated one.
    result = SdxpValidationHelper.checkOptionalBoolean(CONTOUR_ERROR_BACK, contourErrorBack, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(CONTOUR_ERROR_LEFT, contourErrorLeft, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(CONTOUR_ERROR_RIGHT, contourErrorRight, result); // OPTIONAL

    result = SdxpValidationHelper.checkOptionalBoolean(LENGTH_ERROR, lengthError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(WIDTH_ERROR, widthError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(HEIGHT_ERROR, heightError, result); // OPTIONAL

    result = SdxpValidationHelper.checkOptionalBoolean(FOOT_BOARD_ERROR, footBoardError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(FOOT_FREE_SPACE_ERROR, footFreeSpaceError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(FOOT_BLOCK_ERROR, footBlockError, result); // OPTIONAL

    result = SdxpValidationHelper.checkOptionalBoolean(WEIGHT_ERROR, weightError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(FILLING_ERROR, fillingError, result); // OPTIONAL

    result = SdxpValidationHelper.checkOptionalBoolean(BARCODE_MISMATCH, barcodeMismatch, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(MULTI_BARCODE_READ_ERROR, multiBarcodeReadError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(DUPLICATE_LU_IDENTIFIER_ERROR, duplicateLuIdentifierError, result); // OPTIONAL

    result = SdxpValidationHelper.checkOptionalBoolean(MANUAL_ERROR, manualError, result); // OPTIONAL
    result = SdxpValidationHelper.checkOptionalBoolean(DATA_ERROR, dataError, result); // OPTIONAL

    // The project error map is handed to the map check as a whole rather than checked entry by
    // entry here.
    result = SdxpValidationHelper.checkOptionalMap(PROJECT_ERRORS, projectErrors, result); // OPTIONAL

    return result;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if (other == null)
    {
      return false;
    }
    // Comparing exact classes rather than using instanceof keeps equality symmetric: an instance
    // of a subclass is never equal to an instance of this class.
    if (other.getClass() != this.getClass())
    {
      return false;
    }
    SdxpCsLuErrorStructure toCompare = (SdxpCsLuErrorStructure) other;
    // Objects.equals treats two nulls as equal, so an unset flag matches only another unset flag,
    // never false.
    if (!Objects.equals(this.contourErrorFront, toCompare.contourErrorFront))
    {
      return false;
    }
    if (!Objects.equals(this.contourErrorBack, toCompare.contourErrorBack))
    {
      return false;
    }
    if (!Objects.equals(this.contourErrorLeft, toCompare.contourErrorLeft))
    {
      return false;
    }
    if (!Objects.equals(this.contourErrorRight, toCompare.contourErrorRight))
    {
      return false;
    }
    if (!Objects.equals(this.lengthError, toCompare.lengthError))
    {
      return false;
    }
    if (!Objects.equals(this.widthError, toCompare.widthError))
    {
      return false;
    }
    if (!Objects.equals(this.heightError, toCompare.heightError))
    {
      return false;
    }
    if (!Objects.equals(this.footBoardError, toCompare.footBoardError))
    {
      return false;
    }
    if (!Objects.equals(this.footFreeSpaceError, toCompare.footFreeSpaceError))
    {
      return false;
    }
    if (!Objects.equals(this.footBlockError, toCompare.footBlockError))
    {
      return false;
    }
    if (!Objects.equals(this.weightError, toCompare.weightError))
    {
      return false;
    }
    if (!Objects.equals(this.fillingError, toCompare.fillingError))
    {
      return false;
    }
    if (!Objects.equals(this.barcodeMismatch, toCompare.barcodeMismatch))
    {
      return false;
    }
    if (!Objects.equals(this.multiBarcodeReadError, toCompare.multiBarcodeReadError))
    {
      return false;
    }
    if (!Objects.equals(this.duplicateLuIdentifierError, toCompare.duplicateLuIdentifierError))
    {
      return false;
    }
    if (!Objects.equals(this.manualError, toCompare.manualError))
    {
      return false;
    }
    if (!Objects.equals(this.dataError, toCompare.dataError))
    {
      return false;
    }
    // The raw field is compared, not getProjectErrors, so a null map and an empty map count as
    // different here even though both read back as empty and neither is written to JSON.
    if (!Objects.equals(this.projectErrors, toCompare.projectErrors))
    {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes; a
    // field added to equals has to be added here too.
    return Objects.hash(
        contourErrorFront,
        contourErrorBack,
        contourErrorLeft,
        contourErrorRight,
        lengthError,
        widthError,
        heightError,
        footBoardError,
        footFreeSpaceError,
        footBlockError,
        weightError,
        fillingError,
        barcodeMismatch,
        multiBarcodeReadError,
        duplicateLuIdentifierError,
        manualError,
        dataError,
        projectErrors);
  }

  /*
   * =============================================================================================
   * 
   * User functions
   * 
   * =============================================================================================
   */

  public boolean identical(SdxpCsLuErrorStructure other)
  {
    // Delegates to equals, so a null argument gives false and only an instance of exactly this
    // class can match.
    return equals(other);
  }

}
