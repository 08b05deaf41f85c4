/*
 * Contract for writing messages of type T and setting the log directory.
 */
package kr.co.dranodex.adapter.server.log;

public interface LogJournal<T> {

	public void writeLog(T message);
	
	public void setLogDirectoryPath(String logPath);
}
