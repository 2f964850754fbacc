/* Stand-in for the TalkingData game analytics SDK: keeps what it is given, sends nothing. */
package com.tendcloud.tenddata;

public class TDGAAccount {
	public enum AccountType {
		REGISTERED
	}

	public String id, name;
	public AccountType type;

	public static TDGAAccount setAccount(String accountId) {
		TDGAAccount a = new TDGAAccount();
		a.id = accountId;
		TalkingDataGA.keep("setAccount", a);
		return a;
	}

	public void setAccountName(String accountName) {
		name = accountName;
	}

	public void setAccountType(AccountType accountType) {
		type = accountType;
	}
}
