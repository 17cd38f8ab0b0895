/*
 * Describes one entry in a plant-variable acknowledgment: the variable name, an optional failure
 * text and an optional sequence number, all mapped to short JSON keys. It is a plain validated
 * structure rather than a telegram, so validate starts from a null result instead of the base
 * telegram checks. Equality and hashing use the name alone, so a HashSet of these entries keeps at
 * most one per name, while identical compares every field.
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
import java.util.Objects;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableAckStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

	private static final String VARIABLE_NAME = "name";
    private static final String FAIL_REASON = "failReason";
    /**
     * Package-private, unlike the other key constants, so other classes in this package can refer
     * to the same JSON key.
     */
    static final String ACKNOWLEDGMENT_SEQUENCE = "ackSeq";
    
    @JsonProperty(VARIABLE_NAME)
    private String variableName;
    
    /**
     * Omitted from the written JSON when null; the name and ackSeq fields carry no such annotation
     * here.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FAIL_REASON)
    private String failReason;
    
    @JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }
    
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
    
    public Integer getAcknowledgmentSequence() {
        return acknowledgmentSequence;
    }

    public void setAcknowledgmentSequence(Integer acknowledgmentSequence) {
        this.acknowledgmentSequence = acknowledgmentSequence;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // There is no base class check to start from, so the chain begins at null and each
        // helper's return value replaces it.
        SdxpValidationResult result = null;
        result = SdxpValidationHelper.checkRequiredString(VARIABLE_NAME, variableName, result);
        result = SdxpValidationHelper.checkOptionalString(FAIL_REASON, failReason, result);
        // The sequence number may be absent; when present it is checked against the bounds 1 and
        // 12400.
        result = SdxpValidationHelper.checkOptionalInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1, 12400, result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null) {
            return false;
        }
        
        if (other.getClass() != getClass()) {
            return false;
        }

        SdxpCsPlantVariableAckStructure  o = (SdxpCsPlantVariableAckStructure ) other;
        // Only the name decides equality: two entries named "A" with different fail reasons are
        // equal, so adding the second to a HashSet returns false and the first stays.
        if (!Objects.equals(variableName, o.variableName)) {
        	return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent for
        // hash-based sets.
        return Objects.hash(variableName);
    }
    
    /**
     * Field-by-field comparison for cases where equals, which looks at the name only, is not
     * enough; the runtime classes must also match.
     */
    public boolean identical(SdxpCsPlantVariableAckStructure  other) {
        if (this == other) {
            return true;
        }
        
        if (other == null) {
            return false;
        }
        
        if (other.getClass() != getClass()) {
            return false;
        }

        if (!Objects.equals(variableName, other.variableName)) {
        	return false;
        }
        
        if (!Objects.equals(failReason, other.failReason)) {
        	return false;
        }
        
        if (!Objects.equals(acknowledgmentSequence, other.acknowledgmentSequence)) {
        	return false;
        }
        
        return true;
    }
}
