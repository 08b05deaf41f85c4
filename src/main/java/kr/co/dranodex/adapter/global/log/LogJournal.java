/*
 * Contract for journals that take a log directory and write T entries.
 */
package kr.co.dranodex.adapter.global.log;

public interface LogJournal<T> {
	
	void setLogDirectoryPath(String logPath);
	
	void writeLog(T message);
}
