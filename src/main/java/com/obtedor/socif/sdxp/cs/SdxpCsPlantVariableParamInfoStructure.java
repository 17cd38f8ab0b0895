/*
 * Describes one plant variable in a parameter-info telegram: its name, an information direction
 * text and a TCP connection number, mapped to short JSON keys. Validation starts from a null
 * result and requires all three fields, with the connection number checked against the bounds 1
 * and 9. Equality and hashing look at the name only, so a set of these keeps one entry per name,
 * while identical also compares the direction text.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableParamInfoStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

	private static final String VARIABLE_NAME = "name";
    private static final String INFORMATION_DIRECTION = "infoDir";
    private static final String TCP_CONNECTION_NUMBER = "tcpCon";
    
    /**
     * None of these fields has an inclusion annotation, and validate requires all three.
     */
    @JsonProperty(VARIABLE_NAME)
    private String variableName;
    
    @JsonProperty(INFORMATION_DIRECTION)
    private String informationDirection;
    
    @JsonProperty(TCP_CONNECTION_NUMBER)
    private Integer tcpConnectionNumber;

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }
    
    public String getInformationDirection() {
        return informationDirection;
    }

    public void setInformationDirection(String informationDirection) {
        this.informationDirection = informationDirection;
    }
    
    public Integer getTcpConnectionNumber() {
        return tcpConnectionNumber;
    }

    public void setTcpConnectionNumber(Integer tcpConnectionNumber) {
        this.tcpConnectionNumber = tcpConnectionNumber;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = null;
        result = SdxpValidationHelper.checkRequiredString(VARIABLE_NAME, variableName, result);
        result = SdxpValidationHelper.checkRequiredString(INFORMATION_DIRECTION, informationDirection, result);
        // The connection number must be present and is checked against the bounds 1 and 9.
        result = SdxpValidationHelper.checkRequiredInteger(TCP_CONNECTION_NUMBER, tcpConnectionNumber, 1, 9, result);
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

        SdxpCsPlantVariableParamInfoStructure  o = (SdxpCsPlantVariableParamInfoStructure ) other;
        // Example: entries named "V1" with different directions are still equal here and share a
        // hash code, so a HashSet keeps only the one added first.
        if (!Objects.equals(variableName, o.variableName)) {
        	return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the same single field as equals, which HashSet lookups rely on.
        return Objects.hash(variableName);
    }
    
    /**
     * Stricter than equals: besides the same runtime class it also requires matching directions,
     * so the "V1" pair from the equals example is equal but not identical.
     */
    public boolean identical(SdxpCsPlantVariableParamInfoStructure  other) {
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
        
        if (!Objects.equals(informationDirection, other.informationDirection)) {
        	return false;
        }
        
        return true;
    }
}
