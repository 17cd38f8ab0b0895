/*
 * Carries an optional error direction mark and a set of error names to ignore, mapped to JSON and
 * serializable. The set may stay null until addIgnoreError creates it, and each accessor treats
 * null as empty. equals and hashCode look only at the mark, while identical also compares the
 * ignore set.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsErrorDirectionStructure implements SdxpValidationInterface, Serializable {
	private static final long serialVersionUID = 1;
	
	private static final String ERROR_DIRECTION_MARK = "errDirMark";
	private static final String IGNORE_ERRORS = "ignoreErrors";
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(ERROR_DIRECTION_MARK)
	private String errorDirectionMark;
	/**
	 * NON_EMPTY drops the key from the JSON both when the set is null and when it is empty, so
	 * those two states serialize alike.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@JsonProperty(IGNORE_ERRORS)
	private Set<String> ignoreErrors;
	
	public String getErrorDirectionMark() {
		return this.errorDirectionMark;
	}
	
	public void setErrorDirectionMark(final String errorDirectionMark) {
		this.errorDirectionMark = errorDirectionMark;
	}
	
	public Set<String> getIgnoreErrors() {
		// Callers get a read-only view, so changes must go through addIgnoreError and
		// removeIgnoreError. A null set comes back as an immutable empty set.
		if(this.ignoreErrors == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(this.ignoreErrors);
	}
	
	public void setIgnoreErrors(final Set<String> ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
	}
	
	public boolean addIgnoreError(final String ignoreError) {
		// The set is created on the first add. Set.add returns false when the name is already
		// present, so a duplicate is not stored twice.
		if (this.ignoreErrors == null) {
			this.ignoreErrors = new HashSet<>();
		}
		return this.ignoreErrors.add(ignoreError);
	}
	
	public boolean removeIgnoreError(final String ignoreError) {
		// A null set is left null here rather than created, and the call reports false because
		// nothing was removed.
		if (this.ignoreErrors == null) {
			return false;
		}
		return this.ignoreErrors.remove(ignoreError);
	}
	
	public boolean containsIgnoreError(final String ignoreError) {
		if (this.ignoreErrors == null) {
			return false;
		}
		return this.ignoreErrors.contains(ignoreError);
	}
	
	@Override
	public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = null;
		
		result = SdxpValidationHelper.checkOptionalString(ERROR_DIRECTION_MARK, this.errorDirectionMark, result);
		result = SdxpValidationHelper.checkOptionalStringSet(IGNORE_ERRORS, this.ignoreErrors, result);
		return result;
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		SdxpCsErrorDirectionStructure toCompare = (SdxpCsErrorDirectionStructure) other;
		// Only errorDirectionMark takes part, so two objects with different ignore sets still
		// count as equal and hash alike.
		if (!Objects.equals(this.errorDirectionMark, toCompare.errorDirectionMark)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.errorDirectionMark);
	}
	
	public boolean identical(final SdxpCsErrorDirectionStructure other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		
		if (!Objects.equals(this.errorDirectionMark, other.errorDirectionMark)) {
			return false;
		}
		// Objects.equals on the raw fields tells a null set apart from an empty one, even though
		// getIgnoreErrors returns an empty set for both.
		if (!Objects.equals(this.ignoreErrors, other.ignoreErrors)) {
			return false;
		}
		
		return true;
	}
	
}
