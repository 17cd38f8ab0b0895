/*
 * Version-information telegram (func VERINF) carrying a set of version structures under the key
 * versions. The set stays null until setVersionInfos stores one or addVersionInfo creates it, and
 * the read methods treat null as empty. validate passes the caller's socVersionInfos to the check
 * on that set.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * VER information, contains multiple (domains) versions
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpVersionInfo extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  /**
   * Variable: {@link #versionInfos}.
   */
  private static final String VERSION_INFOS = "versions";

  @JsonProperty(VERSION_INFOS)
  private Set<SdxpVersionInfoStructure> versionInfos;

  public SdxpVersionInfo() {
    function = SdxpBaseFunction.VERINF.name();
  }

  /**
   * Returns an empty set when none is stored, otherwise a read-only view, so callers change the
   * contents only through add and remove.
   */
  public Set<SdxpVersionInfoStructure> getVersionInfos() {
    if (versionInfos == null) {
      return Collections.emptySet();
    }
    return Collections.unmodifiableSet(versionInfos);
  }

  /**
   * Stores the given set itself; later add and remove calls change that same set.
   */
  public void setVersionInfos(Set<SdxpVersionInfoStructure> versionInfos) {
    this.versionInfos = versionInfos;
  }

  /**
   * Creates a HashSet on first use. Returns false when an entry equal by equals and hashCode is
   * already present.
   */
  public boolean addVersionInfo(SdxpVersionInfoStructure versionInfo) {
    if (versionInfos == null) {
      versionInfos = new HashSet<>();
    }
    return versionInfos.add(versionInfo);
  }

  /**
   * With no set yet there is nothing to remove, so the result is false.
   */
  public boolean removeVersionInfo(SdxpVersionInfoStructure versionInfo) {
    if (versionInfos == null) {
      return false;
    }
    return versionInfos.remove(versionInfo);
  }

  public boolean containsVersionInfo(SdxpVersionInfoStructure versionInfo) {
    if (versionInfos == null) {
      return false;
    }
    return versionInfos.contains(versionInfo);
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // After the header checks, the versions set is checked with socVersionInfos handed on to the
    // helper.
    SdxpValidationResult result = super.validate(socVersionInfos);
    // Mandatory: versions
    result = SdxpValidationHelper.checkRequiredStructSet(VERSION_INFOS, versionInfos, result, socVersionInfos);
    return result;
  }

}
