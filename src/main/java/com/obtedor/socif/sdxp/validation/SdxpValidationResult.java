package com.obtedor.socif.sdxp.validation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class SdxpValidationResult {
	public static final String ERROR_SEPARATOR = "; ";

	private String telFunc; 
	
	/**
	 * List of whole sdxp errors
	 */
	private List<String> errorList = null;

	/********************************************************************
	 * Getter/Setter
	 ********************************************************************/

	/**
	 * Get the tel func which caused the error
	 * @return tel func as string
	 */
	public String getTelFunc() {
		if(telFunc != null) {
			return telFunc;
		}
		return "null";
	}
	
	/**
	 * Set the tel func
	 * @param telFunc
	 */
	public void setTelFunc(String telFunc) {
		this.telFunc = telFunc;
	}
	
	/**
	 * Initialize the class member variables if they are null
	 */
	private void initList() {
		if (errorList == null) {
			errorList = new ArrayList<>();
		}
	}

	/**
	 * Returns the list of all errors
	 * @return list with errors
	 */
	public List<String> getErrorList() {
		// Stays null until the first non-empty error is added, so callers must check for null. The
		// returned list is the internal one, not a copy.
		return errorList;
	}
	
	/**
	 * Adds a single error to the error list
	 * @param error - string
	 */
	public void addError(String error) {
		// Null and empty errors are skipped, so isError stays false.
		if (error == null || error.isEmpty()) {
			return;
		}
		
		initList();
		
		errorList.add(error);
	}

	/**
	 * Adds a list of errors to the error list
	 * @param errors
	 */
	public void addErrorList(SdxpValidationResult errors) {
		if (errors == null) {
			return;
		}
		if (errors.getErrorList() == null || errors.getErrorList().isEmpty()) {
			return;
		}
		
		initList();
		
		errorList.addAll(errors.getErrorList());
	}
	
	/********************************************************************
	 * Utility
	 ********************************************************************/
	
	/**
	 * Checks if an error occured
	 * @return boolean - true if there has been an error 
	 */
	public boolean isError() {
		return errorList != null && !errorList.isEmpty();
	}
	
	
	/**
	 * Returns a string containing all saved errors divided by ERROR_SEPARATOR	
	 * @return  string with all errors
	 */
	public String getErrorString() {
		if(errorList == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		boolean firstEntry = true;
		for(int i = 0; i < errorList.size(); i++) {
			if(!firstEntry) {
				sb.append(ERROR_SEPARATOR);
			} else {
				firstEntry = false;
			}
			
			sb.append(errorList.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Returns all saved errors split at ':' into pairs; an error without ':' gets a null key
	 * @return  list of error pairs
	 */
	public List<Pair<String, String>> getErrorPairs() {
		// Null rather than an empty list when no error was ever added.
		if(errorList == null) {
			return null;
		}
		List<Pair<String, String>> errorPairs = new ArrayList<>(errorList.size());
		for(String error : errorList) {
			// Split at the first ':' only, so the message keeps any further ':', e.g. "E1:bad:x"
			// gives ("E1", "bad:x").
			String[] splitted = error.split(SdxpValidationHelper.K_V_DELIMITER, 2);
			Pair<String, String> pair;
			if(splitted.length >= 2){
				pair = Pair.of(splitted[0], splitted[1]);
			} else {
				pair = Pair.of(null, splitted[0]);
			}
			errorPairs.add(pair);
		}
		return errorPairs;
	}
	
	/**
	 * Gives out all the information in a string
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getTelFunc());
		sb.append(": ");
		// With no errors getErrorString yields null, which appends "null", e.g. "null: null" when
		// tel func is also unset.
		sb.append(getErrorString());
		
		return sb.toString();
	}

}
