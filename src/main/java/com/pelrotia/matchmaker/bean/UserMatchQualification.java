/*
 * Holds partner requirements all as Strings, so numeric ones such as height need parsing before
 * any comparison.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class UserMatchQualification implements Serializable {
     public String age;
     public String workPlace;
     public String height;
     public String lowSalary;
}
