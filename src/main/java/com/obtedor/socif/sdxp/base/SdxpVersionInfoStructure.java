package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the VersionInfoStructure of the SDXP specification.
 * 
 * Data structure containing a domain, its standard version and project version.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpVersionInfoStructure implements SdxpValidationInterface, Serializable {

  /**
   * Must change whenever the serialized field set changes, or older serialized instances will no
   * longer read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * These names are both the JSON keys and the field names handed to the validation helper, so
   * renaming one changes the wire format and the name a check reports.
   */
  private static final String DOMAIN = "domain";
  private static final String STANDARD_VERSION = "stdVer";
  private static final String PROJECT_VERSION = "prjVer";
  private static final String PLC_SOFTWARE_VERSION = "plcSoftVer";

  @JsonProperty(value = DOMAIN)
  private String domain;
  /**
   * stdVer and prjVer are left out of the JSON when null; domain and plcSoftVer carry no inclusion
   * rule and follow the mapper's default.
   */
  @JsonProperty(value = STANDARD_VERSION)
  @JsonInclude(value = Include.NON_NULL)
  private String standardVersion;
  @JsonProperty(value = PROJECT_VERSION)
  @JsonInclude(value = Include.NON_NULL)
  private String projectVersion;
  @JsonProperty(value = PLC_SOFTWARE_VERSION)
  private String plcSoftwareVersion;

  public String getDomain() {
    return domain;
  }

  /**
   * The domain this version information belongs to.
   * 
   * @param domain
   *          The domain this version information belongs to.
   */
  public void setDomain(String domain) {
    this.domain = domain;
  }

  public String getStandardVersion() {
    return standardVersion;
  }

  /**
   * The standard version of this domain.<br>
   * Is null if this domain does not have a standard version.
   * 
   * @param standardVersion
   *          The standard version of this domain.<br>
   *          Is null if this domain does not have a standard version.
   */
  public void setStandardVersion(String standardVersion) {
    this.standardVersion = standardVersion;
  }

  public String getProjectVersion() {
    return projectVersion;
  }

  /**
   * The project specific version of this domain.<br>
   * Is null if this domain does not have a project specific version.
   * 
   * @param projectVersion
   *          The project specific version of this domain.<br>
   *          Is null if this domain does not have a project specific version.
   */
  public void setProjectVersion(String projectVersion) {
    this.projectVersion = projectVersion;
  }

  public String getPlcSoftwareVersion() {
    return plcSoftwareVersion;
  }

  /**
   * Internal implementation version of the domain<br>
   * Is null if the MFS is not able to determine the PLC software version (e.g. in DEMO mode)
   * 
   * @param plcSoftwareVersion
   *          Internal implementation version of the domain<br>
   *          Is null if the MFS is not able to determine the PLC software version (e.g. in DEMO mode)
   */
  public void setPlcSoftwareVersion(String plcSoftwareVersion) {
    this.plcSoftwareVersion = plcSoftwareVersion;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Starts as null, and each check receives the result so far and returns the one to pass on;
    // the last value is what the caller gets.
    SdxpValidationResult result = null;
    result = SdxpValidationHelper.checkRequiredString(DOMAIN, domain, result);
    result = SdxpValidationHelper.checkOptionalString(STANDARD_VERSION, standardVersion, result);
    result = SdxpValidationHelper.checkOptionalString(PROJECT_VERSION, projectVersion, result);
    result = SdxpValidationHelper.checkOptionalString(PLC_SOFTWARE_VERSION, plcSoftwareVersion, result);
    return result;
  }

  /**
   * Equality and hash use only domain, so a Set holds at most one entry per domain, and an entry
   * with the same domain but other versions is not added. Use identical() to compare all four
   * fields.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Exact class match, so a subclass instance never equals a plain one.
    if (other.getClass() != getClass()) {
      return false;
    }
    // Compare only domain of other structures
    if (!Objects.equals(domain, ((SdxpVersionInfoStructure) other).domain)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(domain);
  }

  /**
   * Compares domain, standard, project and PLC software version; a null field matches only null.
   */
  public boolean identical(SdxpVersionInfoStructure other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other.getClass() != getClass()) {
      return false;
    }
    if (!Objects.equals(domain, other.domain)) {
      return false;
    }
    if (!Objects.equals(standardVersion, other.standardVersion)) {
      return false;
    }
    if (!Objects.equals(projectVersion, other.projectVersion)) {
      return false;
    }
    if (!Objects.equals(plcSoftwareVersion, other.plcSoftwareVersion)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    // Gives text like domain=ABC,stdVer=1.0,prjVer=null; a null value prints as the word null.
    sb.append(DOMAIN).append("=").append(domain).append(",");
    sb.append(STANDARD_VERSION).append("=").append(standardVersion).append(",");
    sb.append(PROJECT_VERSION).append("=").append(projectVersion);

    return sb.toString();
  }

}
