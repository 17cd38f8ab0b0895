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
 * SDXP message containing a request for static location information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationParameterRequest extends SdxpTelegram {
    
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private static final String LOCATIONS = "locs";
    
    /**
     * List of location identifiers for which information is requested.
     */
    @JsonProperty(LOCATIONS)
    private Set<String> locations;
    
    /**
     * Constructor.
     */
    public SdxpCsLocationParameterRequest() {
        super();
        // super() runs first, so every new instance ends up tagged with the LOPREQ function name.
        this.function = SdxpCsFunction.LOPREQ.name();
    }
    
    /**
     * Get list of location identifiers for which information is requested.
     * 
     * @return list of location identifiers for which information is requested
     */
    public Set<String> getLocations() {
        // Never null. A request without locs reads as an empty set; otherwise callers get a live
        // read-only view.
        if (locations == null) {
            return Collections.emptySet();
        }
        
        return Collections.unmodifiableSet(locations);
    }
    
    /**
     * Set list of location identifiers for which information is requested.
     * 
     * @param locations
     *            list of location identifiers for which information is requested
     */
    public void setLocations(Set<String> locations) {
        // The given set is stored as is, so addLocation and removeLocation modify the caller's
        // set.
        this.locations = locations;
    }
    
    /**
     * Add another location.
     * 
     * @param location
     *            location that should be added, might be invalid
     * @return true if adding the location was successful (see also
     *         {@link java.util.Set#add(Object)})
     */
    public boolean addLocation(String location) {
        // Created lazily, so adding works after a null setter call or after deserializing a
        // message without locs.
        if (locations == null) {
            locations = new HashSet<>();
        }
        return locations.add(location);
    }
    
    /**
     * Remove location.
     * 
     * @param location
     *            location that should be removed
     * @return true if removing the location was successful (see also
     *         {@link java.util.Set#remove(Object)})
     */
    public boolean removeLocation(String location) {
        if (locations == null) {
            return false;
        }
        return locations.remove(location);
    }
    
    /**
     * Check whether a given location is referenced in the locations list of this object.
     * 
     * @return true if the location exists in the list of locations (see also
     *         {@link java.util.Set#contains(Object)})
     */
    public boolean containsLocations(String location) {
        if (locations == null) {
            return false;
        }
        return locations.contains(location);
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        
        // Unlike the getter, validation sees the raw field, so a request without locs is reported
        // even though getLocations() returns an empty set.
        result = SdxpValidationHelper.checkRequiredStringSet(LOCATIONS, locations, result);
        
        return result;
    }
}
