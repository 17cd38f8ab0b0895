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

/**
 * One plant variable of PLVINF and PLVSET: its name, its value and the sequence number that its
 * entry in PLVINF_ACK / PLVSET_ACK answers with ackSeq.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

    private static final String VARIABLE_NAME = "name";
    private static final String VALUE = "value";
    private static final String SEQUENCE_FOR_ACKNOWLEDGMENT = "seq";

    @JsonProperty(VARIABLE_NAME)
    private String variableName;

    @JsonProperty(VALUE)
    private String value;

    /**
     * Omitted from the JSON when null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
    private Integer sequenceForAcknowledgment;

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getSequenceForAcknowledgment() {
        return sequenceForAcknowledgment;
    }

    public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
        this.sequenceForAcknowledgment = sequenceForAcknowledgment;
    }

    /**
     * There are no base checks here: result starts as null. The name is required, the value is
     * required but may be empty, and seq is optional within 1..12400.
     */
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = null;
        result = SdxpValidationHelper.checkRequiredString(VARIABLE_NAME, variableName, result);
        result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(VALUE, value, result);
        result = SdxpValidationHelper.checkOptionalInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1, 12400, result);
        return result;
    }

    /**
     * Equality and hash use only the variable name, so a set keeps at most one entry per name.
     */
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

        SdxpCsPlantVariableStructure o = (SdxpCsPlantVariableStructure) other;
        return Objects.equals(variableName, o.variableName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variableName);
    }
}
