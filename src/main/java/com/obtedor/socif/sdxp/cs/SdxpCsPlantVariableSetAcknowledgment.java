/*
 * Acknowledges received plant variables with a set of acknowledgment structures under
 * "plantVarAcks". The constructor sets the function to PLVSET_ACK. As in the set telegram, the
 * collection is created on the first add, and null is treated as empty by the getter and by remove
 * and contains. validate runs the inherited checks, then a required-set check that also receives
 * the version infos.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Acknowledges plant variables sent via {@link SdxpCsPlantVariableSet}.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPlantVariableSetAcknowledgment extends SdxpTelegram {

	private static final long serialVersionUID = 1L;

	/**
	 * The same constant names both the JSON property and the field in validation results, so the
	 * two stay in step.
	 */
	private static final String PLANT_VARIABLE_ACKNOWLEDGMENTS = "plantVarAcks";

	/** the list of plant variable acknowledgments */
	@JsonProperty(PLANT_VARIABLE_ACKNOWLEDGMENTS)
	private Set<SdxpCsPlantVariableAckStructure> plantVariableAcknowledgments;

	public SdxpCsPlantVariableSetAcknowledgment() {
		this.function = SdxpCsFunction.PLVSET_ACK.name();
	}

	/**
	 * An unset field gives an immutable empty set. Otherwise callers get a read-only view, so
	 * changes must go through the add and remove methods.
	 */
	public Set<SdxpCsPlantVariableAckStructure> getPlantVariableAcknowledgments() {
		if (this.plantVariableAcknowledgments == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(this.plantVariableAcknowledgments);
	}

	/**
	 * Stores the reference as given. Passing null makes the telegram read as having no
	 * acknowledgments, and validate then hands null to the required check.
	 */
	public void setPlantVariableAcknowledgments(Set<SdxpCsPlantVariableAckStructure> plantVariableAcknowledgments) {
		this.plantVariableAcknowledgments = plantVariableAcknowledgments;
	}

	/**
	 * A new HashSet is created on first use. The result is false when an equal acknowledgment is
	 * already present.
	 */
	public boolean addPlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
		if (this.plantVariableAcknowledgments == null) {
			this.plantVariableAcknowledgments = new HashSet<SdxpCsPlantVariableAckStructure>();
		}
		return this.plantVariableAcknowledgments.add(plantVariableAcknowledgment);
	}

	/**
	 * Returns false without creating a set when none was ever added.
	 */
	public boolean removePlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
		if (this.plantVariableAcknowledgments == null) {
			return false;
		}
		return this.plantVariableAcknowledgments.remove(plantVariableAcknowledgment);
	}

	public boolean containsPlantVariableAcknowledgment(SdxpCsPlantVariableAckStructure plantVariableAcknowledgment) {
		if (this.plantVariableAcknowledgments == null) {
			return false;
		}
		return this.plantVariableAcknowledgments.contains(plantVariableAcknowledgment);
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = super.validate(socVersionInfos);

		// The version infos are passed on with the set, unlike the plain string checks used
		// elsewhere.
		result = SdxpValidationHelper.checkRequiredStructSet(PLANT_VARIABLE_ACKNOWLEDGMENTS, this.plantVariableAcknowledgments, result, socVersionInfos);

		return result;
	}
}
